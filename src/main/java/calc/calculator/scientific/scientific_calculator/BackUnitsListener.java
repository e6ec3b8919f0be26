/*
 * Closes only the units popup kept on the owning listener's panel, leaving the main panel popup
 * open.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class BackUnitsListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    BackUnitsListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
    }
}
