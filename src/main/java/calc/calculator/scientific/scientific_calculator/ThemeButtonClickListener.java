package calc.calculator.scientific.scientific_calculator;

import android.view.View;

/**
 * Click handler for a theme card's set button. The button's label chooses between a purchase
 * prompt and an apply prompt. Each is a non-cancelable yes/no dialog whose Yes runs
 * ThemeUnlockDialogListener or ThemeApplyDialogListener.
 */
class ThemeButtonClickListener implements View.OnClickListener {

    final ThemeCard card;

    ThemeButtonClickListener(ThemeCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View setButton) {
        // The label comes from ThemeCard.buttonLabel: "Unlock Theme" leads to the purchase prompt,
        // any other label to the apply prompt.
        if (this.card.setButton.getText() == "Unlock Theme") {
            // With setCancelable(false) only Yes or No closes the dialog; No has a null listener,
            // so it only dismisses.
            new android.app.AlertDialog.Builder(this.card.getContext())
                    .setMessage("Would you like to purchase this theme?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ThemeUnlockDialogListener(this))
                    .setNegativeButton("No", null)
                    .show();


        } else {
            new android.app.AlertDialog.Builder(this.card.getContext())
                    .setMessage("Are you sure you want to set this theme?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ThemeApplyDialogListener(this))
                    .setNegativeButton("No", null)
                    .show();
        }
    }
}
