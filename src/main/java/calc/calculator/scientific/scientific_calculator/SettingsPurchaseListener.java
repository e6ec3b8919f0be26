/*
 * Purchase callback for the settings screen. When a purchase succeeds for the SKU in removeAdsKey,
 * it shows a toast and stores ISPREMIUM as true in the "SETTINGS" preferences. Failed purchases
 * and other SKUs change nothing.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.SharedPreferences;
import android.widget.Toast;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.OnPurchaseFinishedListener;
import calc.calculator.scientific.scientific_calculator.util.Purchase;

class SettingsPurchaseListener implements OnPurchaseFinishedListener{
  final UserSettingActivity activity;

  SettingsPurchaseListener(UserSettingActivity activity) { this.activity = activity; }

  @Override
  public void onPurchaseFinished(IabResult result, Purchase info)
  {
    // is it a failure?
    if (result.isFailure()) {
      return;
    }

    // is it correct purchased item?
    if (!info.getSku().equals(this.activity.removeAdsKey)) {
      return;
    }

    Toast.makeText(this.activity.getApplicationContext(), "Premium Activated!", Toast.LENGTH_LONG).show();

    // PremiumInventoryListener writes the same file and key after an inventory query, so either
    // path can mark premium.
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("SETTINGS", this.activity.MODE_PRIVATE).edit();
    editor.putBoolean("ISPREMIUM", true);
    // commit writes synchronously, so the flag is stored before the callback returns.
    editor.commit();
  }
}
