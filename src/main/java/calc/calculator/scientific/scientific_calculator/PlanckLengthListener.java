package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PlanckLengthListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    PlanckLengthListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcHelper.sharedDialog.dismiss();
        // Inserted as e-notation text, 1.616199e-35, not the label's 10 to the power form.
        CalcHelper.input.showText("1.616199e-35");
    }
}
