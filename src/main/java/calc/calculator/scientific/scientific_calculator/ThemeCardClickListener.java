package calc.calculator.scientific.scientific_calculator;

import android.view.View;

import it.gmariotti.cardslib.library.internal.Card;

/**
 * Whole-card click handler that mirrors ThemeButtonClickListener. It reads the card's set-button
 * label and shows either a purchase prompt, whose Yes runs ThemeUnlockConfirmListener, or an apply
 * prompt, whose Yes runs ThemeApplyConfirmListener.
 */
class ThemeCardClickListener implements Card.OnCardClickListener {

    final ThemeCard card;

    ThemeCardClickListener(ThemeCard card) {
        this.card = card;
    }

    @Override
    public void onClick(Card card, View view) {
        // Reads setButton, so it relies on setupInnerViewElements having bound the card's views
        // first.
        if (this.card.setButton.getText() == "Unlock Theme") {
            new android.app.AlertDialog.Builder(this.card.getContext())
                    .setMessage("Would you like to purchase this theme?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ThemeUnlockConfirmListener(this))
                    .setNegativeButton("No", null)
                    .show();


        } else {
            new android.app.AlertDialog.Builder(this.card.getContext())
                    .setMessage("Are you sure you want to set this theme?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ThemeApplyConfirmListener(this))
                    .setNegativeButton("No", null)
                    .show();
        }
    }
}
