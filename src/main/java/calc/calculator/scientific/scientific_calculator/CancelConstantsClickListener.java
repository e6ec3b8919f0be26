/*
 * Closes the main CalcPanel popup and the atomic-constants popup together without inserting
 * anything into the input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class CancelConstantsClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    CancelConstantsClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    public void onClick(View view) {
        CalcPanel.popup.dismiss();
        this.outer.activity.atomicPopup.dismiss();
    }
}
