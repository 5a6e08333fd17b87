package common;

/** A screen that shows toasts. */
public class UiActivity extends BaseActivity {
    public GlobalUi globalUi;
}
