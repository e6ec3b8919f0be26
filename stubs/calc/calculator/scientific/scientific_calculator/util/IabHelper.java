// Stand-in for the app-store billing service: it answers unpaid; only a test's own call records
// a purchase.
package calc.calculator.scientific.scientific_calculator.util;

import android.app.Activity;
import android.content.Context;
import java.util.HashSet;
import java.util.Set;

public class IabHelper {

    private static final Set<String> purchases = new HashSet<String>();

    /**
     * Ignores the key, which the billing helper keeps to check purchase signatures.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    // For a test's own call only; nothing in the app calls it.
    public static void recordPurchase(String sku) {
        synchronized (purchases) {
            purchases.add(sku);
        }
    }

    // Tests clear the recorded purchases between runs.
    public static void forgetPurchases() {
        synchronized (purchases) {
            purchases.clear();
        }
    }

    private static boolean isRecorded(String sku) {
        synchronized (purchases) {
            return purchases.contains(sku);
        }
    }

    /**
     * Calls back at once, where the billing helper first binds to the store service.
     */
    public void startSetup(OnSetupFinishedListener listener) {
        listener.onSetupFinished(new IabResult(true, "Setup successful."));
    }

    public void queryInventoryAsync(OnInventoryListener listener) {
        Inventory inventory;
        synchronized (purchases) {
            inventory = new Inventory(purchases);
        }
        listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            OnPurchaseFinishedListener listener, String extraData) {
        if (isRecorded(sku)) {
            listener.onPurchaseFinished(new IabResult(true, "Success"), new Purchase(sku));
        } else {
            listener.onPurchaseFinished(new IabResult(false, "unpaid"), null);
        }
    }

    public void dispose() {
    }
}
