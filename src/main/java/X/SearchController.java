/*
 * Builds a search input inside a holder view and shows or hides it. While the input is open, each
 * keystroke filters the country adapter.
 */
package X;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import com.jmwhatsapp.w4b.R;
import com.lanvedor.biz.BusinessInputView;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;

public class SearchController {
  public boolean active;
  View holder;
  BusinessInputView input;

  public static SearchController create(CountryOfOriginActivity activity, View holder, Toolbar toolbar, Context context, int id) {
    SearchController c = new SearchController();
    c.holder = holder;
    c.input = new BusinessInputView(context, null);
    c.input.label.setText(R.string.search_country);
    // Only id 4 filters. The listener reads the current text itself, because onChanged passes no
    // arguments.
    c.input.changeListener = () -> {
      switch (id) {
        case 4:
          activity.adapter.filter(c.input.editText.getText().toString());
          break;
      }
    };
    ((ViewGroup) holder).addView(c.input);
    return c;
  }

  public void open(boolean animate) {
    active = true;
    holder.setVisibility(View.VISIBLE);
    input.editText.requestFocus();
  }

  public void close(boolean animate) {
    active = false;
    // Clearing the text fires the change listener, which resets the filter to every country before
    // the holder is hidden.
    input.setText("");
    holder.setVisibility(View.GONE);
  }
}
