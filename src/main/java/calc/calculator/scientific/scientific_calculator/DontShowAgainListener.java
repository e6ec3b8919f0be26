/*
 * Click handler for a dialog's opt-out button. It stores "dontshowagain" as true through the given
 * preferences editor and then closes the dialog.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class DontShowAgainListener implements View.OnClickListener
{
  private final Dialog dialog;
  private final SharedPreferences.Editor editor;

  DontShowAgainListener(SharedPreferences.Editor editor, Dialog dialog) {
    this.editor = editor;
    this.dialog = dialog;
  }

  public void onClick(View v) {
    // With a null editor nothing is saved, but the dialog is still dismissed.
    if (this.editor != null) {
      this.editor.putBoolean("dontshowagain", true);
      this.editor.commit();
    }
    this.dialog.dismiss();
  }
}
