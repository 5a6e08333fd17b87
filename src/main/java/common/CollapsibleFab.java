/*
 * A Button that hides by turning GONE and shows by turning VISIBLE. The animate flag is accepted
 * but not read.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class CollapsibleFab extends Button {
  public CollapsibleFab(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void hide(boolean animate) {
    setVisibility(View.GONE);
  }

  public void show(boolean animate) {
    setVisibility(View.VISIBLE);
  }
}
