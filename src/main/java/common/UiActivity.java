package common;

/**
 * A base activity that also carries a global UI helper for showing toasts.
 */
public class UiActivity extends BaseActivity {
  public GlobalUi globalUi;
}
