package calc.calculator.scientific.scientific_calculator;

import android.content.SharedPreferences;
import android.util.Log;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.Inventory;
import calc.calculator.scientific.scientific_calculator.util.OnInventoryListener;

/**
 * Applies the startup inventory result by setting the shared adsRemoved flag and storing it as
 * ISPREMIUM.
 */
class PremiumInventoryListener implements OnInventoryListener {
    final ScientificActivity activity;

    PremiumInventoryListener(ScientificActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        Log.d(this.activity.tagString, "Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (this.activity.billingHelper == null) {
            // A null helper means billing was released before the query returned.
            return;
        }

        // Is it a failure?
        if (result.isFailure()) {
            // On failure, adsRemoved and ISPREMIUM keep their previous values.
            return;
        }

        Log.d(this.activity.tagString, "Query inventory was successful.");

        // does the user have the premium upgrade?
        ScientificActivity.adsRemoved = (inventory.getPurchase(this.activity.removeAdsItem) != null);

        // store the premium state in the shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("SETTINGS", activity.MODE_PRIVATE).edit();
        // Written either way, so a missing purchase clears an earlier true.
        editor.putBoolean("ISPREMIUM", ScientificActivity.adsRemoved);
        editor.commit();


        System.out.println(ScientificActivity.adsRemoved);

        Log.d(this.activity.tagString, "Initial inventory query finished; enabling main UI.");
    }
}
