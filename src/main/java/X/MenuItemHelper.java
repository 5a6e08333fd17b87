/*
 * Adds the search menu item with no group and an order of zero.
 */
package X;

import android.view.Menu;
import android.view.MenuItem;
import com.jmwhatsapp.w4b.R;

public class MenuItemHelper {
  public static MenuItem addSearchItem(Menu menu) {
    return menu.add(0, R.id.menuitem_search, 0, R.string.search_country);
  }
}
