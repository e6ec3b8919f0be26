package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class BoltzmannClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    BoltzmannClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    /**
     * Inserts the Boltzmann constant, 1.3806504e-23 J/K, so the evaluator must accept the "e-23"
     * exponent form.
     */
    public void onClick(View view) {
        this.outer.activity.atomicPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("1.3806504e-23");
    }
}
