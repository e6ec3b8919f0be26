/*
 * On tap, closes both popups: first the shared main panel popup, then the units popup reached
 * through the owning listener's panel.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class CancelUnitsListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    CancelUnitsListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        CalcPanel.popup.dismiss();
        owner.host.unitsPopup.dismiss();
    }
}
