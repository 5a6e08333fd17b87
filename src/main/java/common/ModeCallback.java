package common;

import android.view.ActionMode;

/** What a contextual mode does. */
public interface ModeCallback extends ActionMode.Callback {
}
