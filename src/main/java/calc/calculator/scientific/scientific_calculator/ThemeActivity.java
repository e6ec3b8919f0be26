/*
 * Shows the theme picker. onCreate starts billing setup with a ThemeSetupListener.
 * populateThemeList builds one card per entry of themeImages, the same array
 * ScientificActivity.onResume indexes with the saved theme number. Cards 0 to 3 are always open,
 * while 4 to 9 say "Unlock Theme" until their flag is set. startPurchase buys whatever itemSku
 * holds at that moment, so itemSku must be set before it is called.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import calc.calculator.scientific.scientific_calculator.util.IabHelper;

/**
 * Lists the themes as cards; the paid ones are unlocked through the billing helper.
 */
public class ThemeActivity extends Activity {
    static String coffeeKey = "theme_coffee_time";
    static String distantRoadKey = "theme_distant_road";
    static String livelyLimeKey = "theme_lively_lime";
    static String dappledPurpleKey = "theme_dappled_purple";
    static String vibrantOrangeKey = "theme_vibrant_orange";
    static String vibrantGreenKey = "theme_vibrant_green";

    // Each card's image by its position, as PreviewActivity shows it.
    static final int[] themeImages = {R.drawable.defaulttheme, R.drawable.theme1, R.drawable.theme2,
            R.drawable.themesan, R.drawable.theme3, R.drawable.theme5, R.drawable.theme6,
            R.drawable.theme7, R.drawable.theme8, R.drawable.theme9};

    String logTag = "ThemeActivity";
    IabHelper iabHelper;
    ThemeInventoryListener inventoryListener;
    String itemSku;
    /**
     * These flags start false, so every paid card shows "Unlock Theme" until something sets them
     * and the list is rebuilt.
     */
    boolean coffeeUnlocked;
    boolean distantRoadUnlocked;
    boolean limeUnlocked;
    boolean purpleUnlocked;
    boolean orangeUnlocked;
    boolean greenUnlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        inventoryListener = new ThemeInventoryListener(this);
        iabHelper = new IabHelper(this, "");
        iabHelper.startSetup(new ThemeSetupListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
    }

    void startPurchase() {
        // Request code 10001 matches the one used by the settings screen's remove-ads purchase.
        iabHelper.launchPurchaseFlow(this, itemSku, 10001, new ThemePurchaseListener(this), "");
    }

    /**
     * locked changes only the button label. position also selects the thumbnail, so it must lie
     * between 0 and 9.
     */
    private void addCard(LinearLayout list, int position, String title, boolean locked) {
        ThemeCard card = new ThemeCard(this, this);
        card.setPosition(position);
        card.title = title;
        card.thumbRes = themeImages[position];
        card.buttonLabel = locked ? "Unlock Theme" : "Set Theme";
        list.addView(card.makeView(list));
    }

    /**
     * Rebuilds the ten cards from the unlock flags.
     */
    void populateThemeList() {
        LinearLayout list = (LinearLayout) findViewById(R.id.themeList);
        // Clearing the list first lets this method run again, for example after an unlock, without
        // duplicating cards.
        list.removeAllViews();
        addCard(list, 0, "Default", false);
        addCard(list, 1, "Midnight Blue", false);
        addCard(list, 2, "Deep Teal", false);
        addCard(list, 3, "Desert Sand", false);
        addCard(list, 4, "Coffee Time", !coffeeUnlocked);
        addCard(list, 5, "Distant Road", !distantRoadUnlocked);
        addCard(list, 6, "Lively Lime", !limeUnlocked);
        addCard(list, 7, "Dappled Purple", !purpleUnlocked);
        addCard(list, 8, "Vibrant Orange", !orangeUnlocked);
        addCard(list, 9, "Vibrant Green", !greenUnlocked);
    }
}
