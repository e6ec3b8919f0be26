/*
 * Click handler that closes the Dialog passed to its constructor. The click changes no setting and
 * makes no call on the settings activity.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener
{
  final UserSettingActivity activity;
  private final Dialog dialog;

  CancelDialogListener(UserSettingActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View v) { this.dialog.dismiss(); }
}
