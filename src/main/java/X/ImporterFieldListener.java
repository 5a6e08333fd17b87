/*
 * A field change listener for the importer screen. Id 3 refreshes the Save menu item so its state
 * follows each edit; other ids do nothing.
 */
package X;

import com.lanvedor.businessproduct.view.activity.ImporterInformationActivity;

public class ImporterFieldListener implements BusinessInputChangeListener {
  final ImporterInformationActivity activity;
  final int id;

  public ImporterFieldListener(ImporterInformationActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onChanged() {
    switch (id) {
      case 3:
        activity.updateSaveMenuItem();
        break;
    }
  }
}
