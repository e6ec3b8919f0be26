/*
 * Yes-button handler for the apply prompt opened from a card's set button. It saves the card's
 * position under "Theme" in the "APPLIED_THEME" preferences and confirms with a toast.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

class ThemeApplyDialogListener implements DialogInterface.OnClickListener {

    final ThemeButtonClickListener owner;

    ThemeApplyDialogListener(ThemeButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.owner.card.getContext()
                .getSharedPreferences("APPLIED_THEME", Context.MODE_PRIVATE).edit();
        // The stored value is the card's position, set through ThemeCard.setPosition.
        editor.putInt("Theme", this.owner.card.position).apply();
        Toast.makeText(this.owner.card.getContext(), "Theme successfully set", Toast.LENGTH_SHORT).show();
    }
}
