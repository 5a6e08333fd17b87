/*
 * BusinessInputView invokes this callback after each edit of its text field.
 */
package X;

public interface BusinessInputChangeListener {
  void onChanged();
}
