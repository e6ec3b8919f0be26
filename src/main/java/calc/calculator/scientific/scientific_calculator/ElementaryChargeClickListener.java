/*
 * Handles the elementary charge button in the electromagnetic list. It closes that popup and the
 * shared one below it, then types the value as e-notation text.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class ElementaryChargeClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    ElementaryChargeClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the elementary charge at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("1.602176487e-19");
    }
}
