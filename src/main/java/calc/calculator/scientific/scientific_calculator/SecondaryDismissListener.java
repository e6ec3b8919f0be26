/*
 * Closes the shared static panel popup on tap, whichever panel instance this listener was built
 * with.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class SecondaryDismissListener implements View.OnClickListener {
    final CalcPanel host;

    SecondaryDismissListener(CalcPanel panel) {
        host = panel;
    }

    public void onClick(View v) {
        CalcPanel.popup.dismiss();
    }
}
