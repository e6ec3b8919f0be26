package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Click handler for a theme card's preview button. It opens PreviewActivity with the card's
 * position in the "pos" extra and uses custom enter and exit animations.
 */
class PreviewClickListener implements View.OnClickListener {
  final ThemeCard card;

    PreviewClickListener(ThemeCard card) {
        this.card = card;
    }

    public void onClick(View thumbnail) {
        Intent intent = new Intent(this.card.getContext(), PreviewActivity.class);
        intent.putExtra("pos", this.card.position);
        // The card's context is cast to Activity for the transition, so the card must be hosted by
        // an Activity.
        this.card.getContext().startActivity(intent);
        ((Activity) this.card.getContext()).overridePendingTransition(R.animator.activity_in, R.animator.activity_out);
    }
}
