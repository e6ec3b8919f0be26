/*
 * Closes the shared static panel popup on tap, regardless of which panel instance was passed in.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PrimaryDismissListener implements View.OnClickListener {
    final CalcPanel host;

    PrimaryDismissListener(CalcPanel panel) {
        host = panel;
    }

    public void onClick(View v) {
        CalcPanel.popup.dismiss();
    }
}
