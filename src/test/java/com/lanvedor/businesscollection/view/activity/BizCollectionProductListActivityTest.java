/*
 * Robolectric tests of the collection product list screen, run against an in-memory catalog
 * server. seed gives the owner three products, with Cheese hidden, and a collection c1 ordered
 * Cheese, Apple, Bread. Each test opens the screen with start and reads its rows through rows.
 * Together they cover showing, selecting, deleting products, deleting and renaming the collection,
 * reordering, the edit screen hand-off and back handling.
 */
package com.lanvedor.businesscollection.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.jmwhatsapp.w4b.R;
import com.lanvedor.jid.UserJid;
import common.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BizCollectionProductListActivityTest {
  static final UserJid ME = new UserJid(AccountManager.MY_JID);
  /**
   * JUnit builds a new test object for every test, so each test gets a fresh server installed as
   * the shared instance.
   */
  CatalogServer server = CatalogServer.instance = new CatalogServer();

  @Before
  public void seed() {
    Product a = new Product("p1", "Apple", false), b = new Product("p2", "Bread", false), c = new Product("p3", "Cheese", true);
    for (Product p : List.of(a, b, c)) {
      server.addProduct(ME, p);
    }
    // The stored order differs from the catalog order, so tests can tell the collection view apart
    // from the all-items view.
    server.saveCollection(ME, new ProductCollection(0, 3, "c1", "Fruit", new ArrayList<>(List.of(c, a, b))), false);
  }

  static ActivityController<BizCollectionProductListActivity> start(String id) {
    // setup takes the activity through create, start and resume, so the rows are laid out when it
    // returns.
    return Robolectric.buildActivity(BizCollectionProductListActivity.class, new Intent().putExtra("collection_id", id)).setup();
  }

  /** The rows' texts, a checked one starred. */
  static String rows(Activity a) {
    RecyclerView list = a.findViewById(R.id.product_list);
    String rows = "";
    for (int i = 0; i < list.getChildCount(); i++) {
      CheckedTextView row = (CheckedTextView) list.getChildAt(i);
      // A checked row's text gets a star before its trailing space, so "Cheese* Apple " means only
      // Cheese is checked.
      rows += row.getText() + (row.isChecked() ? "* " : " ");
    }
    return rows;
  }

  static void click(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    // Idling the main looper runs whatever the click posted before the test asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String message() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  @Test
  public void startShowsTheCollectionInOrderOrAllItemsWithoutEditing() {
    BizCollectionProductListActivity a = start("c1").get();
    assertEquals("Cheese Apple Bread ", rows(a));
    assertEquals("Fruit", a.getTitle());
    assertTrue(a.editFab.isShown());
    // The all-items id shows the catalog in its own order. It has no edit button and hides rename
    // and delete, but reorder is still offered.
    a = start("catalog_products_all_items_collection_id").get();
    assertEquals("Apple Bread Cheese ", rows(a));
    assertNull(a.editFab);
    Menu menu = shadowOf(a).getOptionsMenu();
    assertFalse(menu.findItem(R.id.menu_rename).isVisible() || menu.findItem(R.id.menu_delete).isVisible());
    assertTrue(menu.findItem(R.id.menu_reorder).isVisible());
  }

  @Test
  public void selectingCountsPublicProductsAndEndsWithTheLastOne() {
    BizCollectionProductListActivity a = start("c1").get();
    ViewGroup list = a.findViewById(R.id.product_list);
    list.getChildAt(0).performClick();
    // A long press selects just as a tap does. Of Cheese and Apple only Apple is public, so the
    // public count is 1 while the title counts 2.
    list.getChildAt(1).performLongClick();
    assertEquals("Cheese* Apple* Bread ", rows(a));
    assertEquals(1, a.publicProductsCount);
    assertEquals("2", a.actionMode.mode.getTitle());
    assertFalse(a.editFab.isShown());
    // Deselecting both empties the selection, which ends selection mode and shows the edit button
    // again.
    list.getChildAt(0).performClick();
    list.getChildAt(1).performClick();
    assertEquals("Cheese Apple Bread ", rows(a));
    assertTrue(a.editFab.isShown());
  }

  @Test
  public void selectionSurvivesRecreation() {
    ActivityController<BizCollectionProductListActivity> c = start("c1");
    c.get().onProductToggled("p1", false);
    c.get().onProductToggled("p3", true);
    // recreate rebuilds the activity, and the selected ids must come back in order together with
    // the counts derived from them.
    BizCollectionProductListActivity a = c.recreate().get();
    assertEquals(List.of("p1", "p3"), a.selectedProductIds);
    assertEquals(1, a.publicProductsCount);
    assertEquals("2", a.actionMode.mode.getTitle());
  }

  @Test
  public void deletingSelectedProductsRemovesThemOrShowsTheFailure() {
    BizCollectionProductListActivity a = start("c1").get();
    a.onProductToggled("p1", false);
    a.onProductToggled("p2", false);
    // Apple and Bread are deleted from the server, leaving one catalog product and one row.
    a.selectionModeCallback.onActionItemClicked(a.actionMode.mode, null);
    assertEquals(1, server.getProducts(ME, 0, 9).size());
    assertEquals("Cheese ", rows(a));
    assertEquals("APKTOOL_DUMMYVAL_0x7f100161 2", ShadowToast.getTextOfLatestToast());
    // Deleting p1 a second time is a failure case: a dialog appears and the selection is still
    // cleared.
    a.onProductToggled("p1", false);
    a.selectionModeCallback.onActionItemClicked(a.actionMode.mode, null);
    assertEquals("APKTOOL_DUMMYVAL_0x7f120760", message());
    assertTrue(a.selectedProductIds.isEmpty());
  }

  @Test
  public void deletingTheCollectionAsksFirst() {
    BizCollectionProductListActivity a = start("c1").get();
    shadowOf(a).clickMenuItem(R.id.menu_delete);
    assertEquals("APKTOOL_DUMMYVAL_0x7f10004b", message());
    // Cancelling the confirmation leaves no deletion pending.
    click(AlertDialog.BUTTON_NEGATIVE);
    assertTrue(a.deleteViewModel.pendingIds.isEmpty());
    shadowOf(a).clickMenuItem(R.id.menu_delete);
    // Confirming removes the collection from the server and the cache and closes the screen.
    click(AlertDialog.BUTTON_POSITIVE);
    assertNull(server.getCollection(ME, "c1"));
    assertNull(a.collectionCache.getCollection(ME, "c1"));
    assertTrue(a.isFinishing());
    // A new screen on the deleted id fails to delete, shows the failure and stays open.
    a = start("c1").get();
    shadowOf(a).clickMenuItem(R.id.menu_delete);
    click(AlertDialog.BUTTON_POSITIVE);
    assertEquals("Could not delete the collection", message());
    assertFalse(a.isFinishing());
  }

  @Test
  public void renameSavesANonEmptyNameAndTellsListenersOnce() {
    BizCollectionProductListActivity a = start("c1").get();
    List<String> told = new ArrayList<>();
    a.collectionSessionManager.register((oldId, newId) -> told.add(newId));
    // The dialog is prefilled with the stored name each time. A blank name is not saved, while
    // Snacks is, so listeners hear about c1 exactly once.
    for (String name : new String[] {" ", "Snacks"}) {
      shadowOf(a).clickMenuItem(R.id.menu_rename);
      EditText input = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
      assertEquals(server.getCollection(ME, "c1").name, input.getText().toString());
      input.setText(name);
      click(AlertDialog.BUTTON_POSITIVE);
    }
    assertEquals("Snacks", server.getCollection(ME, "c1").name);
    assertEquals("Snacks", a.getTitle());
    assertEquals(List.of("c1"), told);
  }

  @Test
  public void reorderMovesDraggedRowsAndSavesOnEnd() {
    BizCollectionProductListActivity a = start("c1").get();
    shadowOf(a).clickMenuItem(R.id.menu_reorder);
    assertFalse(a.editFab.isShown());
    shadowOf(Looper.getMainLooper()).idle();
    View first = ((ViewGroup) a.findViewById(R.id.product_list)).getChildAt(0);
    // Lifting at two row heights plus 5 below the first row's top moves Cheese from position 0 to
    // position 2.
    first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, first.getHeight() * 2 + 5, 0));
    assertEquals("\u2261 Apple \u2261 Bread \u2261 Cheese ", rows(a));
    // Ending the mode removes the drag marks and saves the new order to both the server and the
    // cache.
    a.actionMode.finish();
    assertEquals("Apple Bread Cheese ", rows(a));
    assertEquals("p3", server.getCollection(ME, "c1").products.get(2).id);
    assertEquals("p3", a.collectionCache.getCollection(ME, "c1").products.get(2).id);
    assertTrue(a.editFab.isShown());
    shadowOf(a).clickMenuItem(R.id.menu_reorder);
    // A reorder pass with no move leaves the order unchanged.
    a.actionMode.finish();
    assertEquals("Apple Bread Cheese ", rows(a));
    server.saveCollection(ME, new ProductCollection(0, 0, "c2", "Empty", new ArrayList<>()), false);
    a = start("c2").get();
    // With an empty collection the reorder item is still handled, but no contextual mode starts.
    assertTrue(shadowOf(a).clickMenuItem(R.id.menu_reorder));
    assertNull(a.actionMode);
  }

  @Test
  public void editButtonOpensTheEditScreenAndItsSaveShows() {
    BizCollectionProductListActivity a = start("c1").get();
    a.editFab.performClick();
    Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(BizEditCollectionActivity.class.getName(), edit.getComponent().getClassName());
    assertEquals("c1 Fruit", edit.getStringExtra("collection_id") + " " + edit.getStringExtra("collection_name"));
    // Bread is deleted on the server before the result arrives, so the rows can only drop it if
    // RESULT_OK leads to a new fetch.
    server.deleteProducts(ME, List.of("p2"));
    shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
    assertEquals("Cheese Apple ", rows(a));
  }

  @Test
  public void backLogsTheEventForTheModeThenLeaves() {
    BizCollectionProductListActivity a = start("c1").get();
    a.onBackPressed();
    assertTrue(a.isFinishing());
    a = start("c1").get();
    shadowOf(a).clickMenuItem(R.id.menu_reorder);
    a.onBackPressed();
    // Each back logs one tracker event, chosen by the screen's mode and with a null collection id,
    // so the log ends with exactly these two lines.
    assertEquals("trackEvent 53 null,trackEvent 54 null", logs("CatalogEventTracker"));
  }

  static String logs(String tag) {
    return String.join(",", ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList());
  }
}
