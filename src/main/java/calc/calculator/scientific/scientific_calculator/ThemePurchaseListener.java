/*
 * Purchase callback for ThemeActivity. When a purchase succeeds for the SKU in itemSku, it shows a
 * toast, sets the matching unlocked flag and repopulates the theme list. The unlock dialog
 * listeners set itemSku just before calling startPurchase.
 */
package calc.calculator.scientific.scientific_calculator;

import android.widget.Toast;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.OnPurchaseFinishedListener;
import calc.calculator.scientific.scientific_calculator.util.Purchase;

class ThemePurchaseListener implements OnPurchaseFinishedListener {
  final ThemeActivity activity;

  ThemePurchaseListener(ThemeActivity activity) { this.activity = activity; }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase info)
    {
      // is it a failure?
      if (result.isFailure()) {
        return;
      }

      // is it correct purchased item?
      if (!info.getSku().equals(this.activity.itemSku)) {
        return;
      }

      Toast.makeText(this.activity.getApplicationContext(),
              "You've unlocked:" + this.activity.itemSku, Toast.LENGTH_LONG).show();
      // Each check pairs one ThemeActivity key with its unlocked flag.
      if(this.activity.itemSku == ThemeActivity.coffeeKey){
        this.activity.coffeeUnlocked = true;
      }
      if(this.activity.itemSku == ThemeActivity.dappledPurpleKey){
        this.activity.purpleUnlocked = true;
      }
      if(this.activity.itemSku == ThemeActivity.distantRoadKey){
        this.activity.distantRoadUnlocked = true;
      }
      if(this.activity.itemSku == ThemeActivity.livelyLimeKey){
        this.activity.limeUnlocked = true;
      }
      if(this.activity.itemSku == ThemeActivity.vibrantGreenKey){
        this.activity.greenUnlocked = true;
      }
      if(this.activity.itemSku == ThemeActivity.vibrantOrangeKey){
        this.activity.orangeUnlocked = true;
      }
      // Runs after every successful purchase of itemSku, even when no flag was set, so the cards
      // always refresh.
      this.activity.populateThemeList();
    }

}
