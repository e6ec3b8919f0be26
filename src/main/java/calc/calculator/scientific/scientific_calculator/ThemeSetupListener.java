/*
 * Billing-setup callback for ThemeActivity. On success, and only while iabHelper is still set, it
 * starts an asynchronous inventory query whose result goes to inventoryListener.
 */
package calc.calculator.scientific.scientific_calculator;

import android.util.Log;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.OnSetupFinishedListener;

class ThemeSetupListener implements OnSetupFinishedListener {

    final ThemeActivity activity;

    ThemeSetupListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        Log.d(this.activity.logTag, "Setup finished.");

        // A failed setup or a helper set to null ends here with only the log line.
        if (result.isSuccess() && this.activity.iabHelper != null) {
            Log.d(this.activity.logTag, "Setup successful. Querying inventory.");
            this.activity.iabHelper.queryInventoryAsync(this.activity.inventoryListener);
        }
    }

}
