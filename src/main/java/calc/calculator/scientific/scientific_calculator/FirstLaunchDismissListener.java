/*
 * Click handler that saves the current time in milliseconds under "date_firstlaunch" through the
 * given editor, then dismisses the dialog.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class FirstLaunchDismissListener implements View.OnClickListener {
   private final Dialog dialog;
   private final SharedPreferences.Editor editor;

    FirstLaunchDismissListener(SharedPreferences.Editor editor, Dialog dialog) {
      this.editor = editor;
      this.dialog = dialog;
    }

    public void onClick(View v) {
      // With a null editor no time is recorded, yet the dialog still closes.
      if (editor != null) {
         editor.putLong("date_firstlaunch", System.currentTimeMillis());
         editor.commit();
      }

        dialog.dismiss();
    }
}
