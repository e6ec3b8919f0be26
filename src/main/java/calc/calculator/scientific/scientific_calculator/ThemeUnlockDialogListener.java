/*
 * Yes-button handler for the purchase prompt opened from a card's set button. It maps the card's
 * title to one of six theme SKUs, stores that SKU in the activity's itemSku, then starts the
 * purchase flow. ThemePurchaseListener later compares the finished purchase with that itemSku.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.DialogInterface;

class ThemeUnlockDialogListener implements DialogInterface.OnClickListener {

    final ThemeButtonClickListener owner;

    ThemeUnlockDialogListener(ThemeButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        // If none of the title checks match, itemSku keeps the value it held before, and
        // startPurchase runs with that.
        if (this.owner.card.title == "Coffee Time") {
            this.owner.card.activity.itemSku = "theme_coffee_time";
        }
        if (this.owner.card.title == "Distant Road") {
            this.owner.card.activity.itemSku = "theme_distant_road";
        }
        if (this.owner.card.title == "Lively Lime") {
            this.owner.card.activity.itemSku = "theme_lively_lime";
        }
        if (this.owner.card.title == "Dappled Purple") {
            this.owner.card.activity.itemSku = "theme_dappled_purple";
        }
        if (this.owner.card.title == "Vibrant Orange") {
            this.owner.card.activity.itemSku = "theme_vibrant_orange";
        }
        if (this.owner.card.title == "Vibrant Green") {
            this.owner.card.activity.itemSku = "theme_vibrant_green";
        }
       this.owner.card.activity.startPurchase();
    }

}
