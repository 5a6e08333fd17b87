/*
 * A UiActivity with an AccountManager field that ApplicationComponent.injectActivity fills.
 */
package common;

public class AccountActivity extends UiActivity {
  public AccountManager accountManager;
}
