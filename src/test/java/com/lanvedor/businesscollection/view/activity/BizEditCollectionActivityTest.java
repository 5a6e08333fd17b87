/*
 * Runs the collection edit screen under Robolectric against an in-memory CatalogServer seeded with
 * 25 products and a collection c1 holding two of them. Tests open the screen through start, toggle
 * rows with tap, then check the checked rows, the title, the save button, the stored collection
 * and the logs. rows, logs and ME come from the static import of
 * BizCollectionProductListActivityTest.
 */
package com.lanvedor.businesscollection.view.activity;

import static org.junit.Assert.*;
import static com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivityTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.CheckedTextView;
import com.jmwhatsapp.w4b.R;
import common.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BizEditCollectionActivityTest {
  /**
   * JUnit builds a new test object for each test, so each test gets an empty server and nextId
   * restarts at 0, which makes the first new id collection_1.
   */
  CatalogServer server = CatalogServer.instance = new CatalogServer();

  @Before
  public void seed() {
    for (int i = 0; i < 25; i++) {
      server.addProduct(ME, new Product("p" + i, "P" + i, false));
    }
    // c1 gets p0 and p1, the first two products; mustExist false lets a collection with a new id
    // be stored.
    server.saveCollection(ME, new ProductCollection(0, 2, "c1", "Fruit", server.getProducts(ME, 0, 2)), false);
  }

  static BizEditCollectionActivity start(String id) {
    return Robolectric.buildActivity(BizEditCollectionActivity.class, new Intent().putExtra("collection_id", id).putExtra("collection_name", "Fruit")).setup().get();
  }

  static void tap(Activity a, int... rows) {
    for (int row : rows) {
      ((ViewGroup) a.findViewById(R.id.product_list)).getChildAt(row).performClick();
    }
  }

  static String checked(Activity a) {
    // Drops every name followed directly by a space, so only starred rows remain: a string such as
    // 'P0* P1* P2 ' becomes 'P0* P1* '.
    return rows(a).replaceAll("P\\d+ ", "");
  }

  static String ids(String collectionId) {
    return CatalogServer.instance.getCollection(ME, collectionId).products.stream().map(p -> p.id).toList().toString();
  }

  @Test
  public void editTogglesMembershipTitleAndSave() {
    BizEditCollectionActivity a = start("c1");
    assertEquals("P0* P1* ", checked(a));
    // Only the first 20 of the 25 products show until scrolling loads more.
    assertEquals(20, ((ViewGroup) a.findViewById(R.id.product_list)).getChildCount());
    assertEquals("APKTOOL_DUMMYVAL_0x7f1205fe", a.getTitle());
    View save = a.saveMenuItem.getActionView();
    assertFalse(save.isEnabled());
    assertEquals(0.3f, save.getAlpha(), 0);
    // Each tap toggles one row: these taps add P2 and P3 and remove P0; repeating them below
    // restores the stored set and disables save again.
    tap(a, 2, 3, 0);
    assertEquals("P1* P2* P3* ", checked(a));
    assertEquals("APKTOOL_DUMMYVAL_0x7f10001f 3", a.getTitle());
    assertTrue(save.isEnabled() && save.getAlpha() == 1);
    tap(a, 3, 2, 0);
    assertEquals("APKTOOL_DUMMYVAL_0x7f1205fe", a.getTitle());
    assertFalse(save.isEnabled());
  }

  @Test
  public void saveStoresTheMembershipAndClosesOrShowsTheFailure() {
    BizEditCollectionActivity a = start("c1");
    tap(a, 0, 5);
    a.saveMenuItem.getActionView().performClick();
    assertEquals("[p1, p5]", ids("c1"));
    assertNotNull(a.collectionCache.getCollection(ME, "c1"));
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertTrue(a.isFinishing());
    // Removing p0 and adding p5 give one deleted product and one added product.
    assertTrue(logs("PerformanceLogger").matches("startTrace 774777483 update_collection_tag .*ProductsAdded=1.*ProductsDeleted=1"));
    a = start("c1");
    // Deleting c1 while the screen is open makes the next save fail; menu item 1 is the same save
    // action as the action view clicked above.
    server.deleteCollection(ME, "c1");
    tap(a, 4);
    shadowOf(a).clickMenuItem(1);
    assertFalse(a.isFinishing() || a.progressDialog.isShowing());
    assertEquals("Could not save changes", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }

  @Test
  public void createCountsPickedProductsAndSavesANewCollection() {
    BizEditCollectionActivity a = start("catalog_products_create_collection_id");
    assertEquals("APKTOOL_DUMMYVAL_0x7f120597", a.getTitle());
    tap(a, 7);
    assertEquals("APKTOOL_DUMMYVAL_0x7f10001a 1", a.getTitle());
    assertTrue(a.saveMenuItem.getActionView().isEnabled());
    shadowOf(a).clickMenuItem(1);
    assertEquals("Fruit", server.getCollection(ME, "collection_1").name);
    assertEquals("[p7]", ids("collection_1"));
  }

  @Test
  public void scrollingToTheLastRowLoadsTheNextPageOnce() {
    BizEditCollectionActivity a = start("c1");
    ViewGroup list = a.findViewById(R.id.product_list);
    View loading = a.findViewById(R.id.loading_progress);
    list.scrollTo(0, 10);
    assertFalse(loading.isShown());
    // Reaching the bottom of row 19, the last loaded row, starts the load, which runs only when
    // the main looper idles, so the spinner shows in between.
    list.scrollTo(0, list.getChildAt(19).getBottom());
    assertTrue(loading.isShown());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(loading.isShown());
    assertEquals(25, list.getChildCount());
    // With all 25 products loaded, reaching the new last row loads nothing more.
    list.scrollTo(0, list.getChildAt(24).getBottom());
    assertFalse(loading.isShown());
  }

  @Test
  public void backAndUpLogTheirEventThenLeave() {
    BizEditCollectionActivity a = start("catalog_products_create_collection_id");
    a.onBackPressed();
    assertTrue(a.isFinishing());
    a = start("c1");
    a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    assertTrue(a.isFinishing());
    // One event is logged per exit, in call order: back in create mode first, then up on c1.
    assertEquals("trackEvent 49 null,trackEvent 50 null", logs("CatalogEventTracker"));
  }
}
