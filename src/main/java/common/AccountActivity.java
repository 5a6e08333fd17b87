package common;

/** A screen that acts for the signed-in business account. */
public class AccountActivity extends UiActivity {
    public AccountManager accountManager;
}
