/*
 * Closes the atomic-constants popup and the main popup, then passes the literal 5.6704e-8 to the
 * input's showText.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class StefanBoltzmannClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    StefanBoltzmannClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    public void onClick(View view) {
        this.outer.activity.atomicPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("5.6704e-8");
    }
}
