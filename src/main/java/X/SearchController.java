package X;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.jmwhatsapp.w4b.R;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;

/** A search field in the holder that stands in for the toolbar while open. */
public class SearchController {
  public boolean active;
  final View holder;
  final Toolbar toolbar;
  final EditText input;

  SearchController(CountryOfOriginActivity activity, View holder, Toolbar toolbar, Context context, int id) {
    this.holder = holder;
    this.toolbar = toolbar;
    input = new EditText(context);
    input.setHint(R.string.search_country);
    ((ViewGroup) holder).addView(input);
    input.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      public void afterTextChanged(Editable s) {
        switch (id) {
          case 4:
            activity.adapter.filter(s.toString());
            break;
        }
      }
    });
  }

  public static SearchController create(CountryOfOriginActivity activity, View holder, Toolbar toolbar, Context context, int id) {
    return new SearchController(activity, holder, toolbar, context, id);
  }

  public void open(boolean animate) {
    active = true;
    holder.setVisibility(View.VISIBLE);
    toolbar.setVisibility(View.GONE);
    input.requestFocus();
  }

  public void close(boolean animate) {
    active = false;
    input.setText("");
    holder.setVisibility(View.GONE);
    toolbar.setVisibility(View.VISIBLE);
  }
}
