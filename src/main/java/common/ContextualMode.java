package common;

import android.view.ActionMode;

/**
 * Wraps an Android ActionMode and forwards title, invalidate and finish calls to it. Calling
 * finish ends the contextual bar, and the framework then calls the callback's onDestroyActionMode.
 */
public class ContextualMode {
  public final ActionMode mode;

  public ContextualMode(ActionMode mode) {
    this.mode = mode;
  }

  public void setTitle(int title) {
    mode.setTitle(title);
  }

  public void setTitle(CharSequence title) {
    mode.setTitle(title);
  }

  public void invalidate() {
    mode.invalidate();
  }

  public void finish() {
    mode.finish();
  }
}
