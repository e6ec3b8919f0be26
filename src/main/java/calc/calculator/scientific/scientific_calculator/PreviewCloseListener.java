/*
 * Click handler that closes PreviewActivity with the back-in and back-out animations.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PreviewCloseListener implements View.OnClickListener {
    final PreviewActivity activity;

    PreviewCloseListener(PreviewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
        // Called right after finish so the closing transition uses these animations instead of the
        // default.
        this.activity.overridePendingTransition(R.animator.activity_back_in,
                R.animator.activity_back_out);
    }
}
