/*
 * Inventory-query callback for ThemeActivity. It checks which of six theme SKUs have a purchase,
 * stores each result as an unlocked flag on the activity, then rebuilds the theme list.
 * ThemeSetupListener starts this query, and ThemePurchaseListener later sets single flags after a
 * new purchase.
 */
package calc.calculator.scientific.scientific_calculator;

import android.util.Log;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.Inventory;
import calc.calculator.scientific.scientific_calculator.util.OnInventoryListener;
import calc.calculator.scientific.scientific_calculator.util.Purchase;

class ThemeInventoryListener implements OnInventoryListener
{
  final ThemeActivity activity;

  ThemeInventoryListener(ThemeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onQueryInventoryFinished(IabResult result, Inventory inventory)
  {
    Log.d(this.activity.logTag, "Query inventory finished.");

    // Have we been disposed of in the meantime? If so, quit.
    if (this.activity.iabHelper == null) return;

    // Is it a failure?
    if (result.isFailure()) return;

    Log.d(this.activity.logTag, "Query inventory was successful.");
    // A null purchase is read as not owned, so each flag is true only when its SKU has a purchase
    // in the inventory.
    Purchase distantRoadPurchase = inventory.getPurchase(this.activity.distantRoadKey);
    Purchase coffeePurchase = inventory.getPurchase(this.activity.coffeeKey);
    Purchase orangePurchase = inventory.getPurchase(this.activity.vibrantOrangeKey);
    Purchase purplePurchase = inventory.getPurchase(this.activity.dappledPurpleKey);
    Purchase limePurchase = inventory.getPurchase(this.activity.livelyLimeKey);
    Purchase greenPurchase = inventory.getPurchase(this.activity.vibrantGreenKey);
    this.activity.distantRoadUnlocked = (distantRoadPurchase != null);
    this.activity.coffeeUnlocked = (coffeePurchase != null);
    this.activity.orangeUnlocked = (orangePurchase != null);
    this.activity.purpleUnlocked = (purplePurchase != null);
    this.activity.limeUnlocked = (limePurchase != null);
    this.activity.greenUnlocked = (greenPurchase != null);

    System.out.println(this.activity.distantRoadUnlocked);
    // The list is rebuilt after all six flags are set, so the cards reflect every ownership result
    // together.
    this.activity.populateThemeList();
    Log.d(this.activity.logTag, "Initial inventory query finished; enabling main UI.");
  }
}
