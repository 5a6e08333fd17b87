/*
 * An input control with a label above an edit text. After each text change it notifies the
 * optional changeListener, including changes made through setText.
 */
package com.lanvedor.biz;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import X.BusinessInputChangeListener;

public class BusinessInputView extends LinearLayout {
  public final TextView label;
  public final EditText editText;
  public BusinessInputChangeListener changeListener;

  public BusinessInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    addView(label = new TextView(context));
    addView(editText = new EditText(context));
    editText.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // This runs after the text is updated, so a listener reading editText sees the new value.
      // With no listener set, edits go unreported.
      public void afterTextChanged(Editable s) {
        if (changeListener != null) {
          changeListener.onChanged();
        }
      }
    });
  }

  /**
   * Goes through the edit text's watcher, so it fires changeListener too.
   */
  public void setText(CharSequence text) {
    editText.setText(text);
  }
}
