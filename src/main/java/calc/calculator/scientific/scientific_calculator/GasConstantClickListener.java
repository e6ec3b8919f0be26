package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class GasConstantClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    GasConstantClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    /**
     * Closes both popups, then inserts the molar gas constant, 8.314472 J/(mol.K), at the cursor.
     */
    public void onClick(View view) {
        this.outer.activity.atomicPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("8.314472");
    }
}
