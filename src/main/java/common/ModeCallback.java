package common;

import android.view.ActionMode;

/**
 * Groups the ActionMode callbacks used for contextual modes and adds no methods.
 */
public interface ModeCallback extends ActionMode.Callback {
}
