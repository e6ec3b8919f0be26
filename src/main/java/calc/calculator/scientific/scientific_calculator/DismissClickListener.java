/*
 * Back handler for the electromagnetic constants list. It returns to the category popup held in
 * CalcPanel.popup and leaves the display untouched.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    DismissClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes only the electromagnetic popup; the shared popup stays open.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
    }
}
