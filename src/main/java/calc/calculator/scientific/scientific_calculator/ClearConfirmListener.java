/*
 * Confirm-button handler for the clear dialogs on the settings screen. The choice code picks the
 * action, and the dialog is dismissed afterwards. ClearHistoryPrefListener passes 1 to
 * showConfirmDialog and ClearMemoryPrefListener passes 2.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class ClearConfirmListener implements View.OnClickListener
{
  final UserSettingActivity activity;
  private final Dialog dialog;
  /**
   * 1 selects clearing history, 2 selects clearing memory, and any other value only shows a toast.
   */
  private final int choice;

  ClearConfirmListener(UserSettingActivity activity, int choice, Dialog dialog) {
    this.activity = activity;
    this.choice = choice;
    this.dialog = dialog;
  }

  public void onClick(View view)
  {
    if (this.choice == 2) {
      this.activity.clearMemory();
      this.dialog.dismiss();
    } else if (this.choice == 1) {
      this.activity.clearHistory();
      this.dialog.dismiss();
    } else {
      Toast.makeText(this.activity.getApplicationContext(), "feature not set yet", Toast.LENGTH_SHORT).show();
    }
    // Runs for every choice, so an unknown code still closes the dialog after its toast.
    this.dialog.dismiss();
  }
}
