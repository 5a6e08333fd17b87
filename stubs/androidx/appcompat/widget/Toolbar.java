// Stand-in for the androidx Toolbar (not served as a jar here), built on the framework's Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
