// Stand-in for the signed-in business account: the one account this app acts for.
package common;

import com.lanvedor.jid.UserJid;

public class AccountManager {
  public static final String MY_JID = "100000@business";

  public final UserJid me = new UserJid(MY_JID);
}
