package calc.calculator.scientific.scientific_calculator;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that dismisses the AlertDialog it was built with. The click does nothing with the
 * ScientificActivity reference it holds.
 */
class DismissDialogListener implements View.OnClickListener {
   private final AlertDialog dialog;
  final ScientificActivity activity;

    DismissDialogListener(ScientificActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
