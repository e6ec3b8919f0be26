package calc.calculator.scientific.scientific_calculator;

import android.view.View;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;

/**
 * Animation callback that ends an opening of the options panel. When the animation finishes, it
 * hides oneImage and slides optionsContainer in over 400 ms. It mirrors HidePanelAnimListener, so
 * the two views trade places and only one shows after each animation.
 */
class ShowPanelAnimListener implements Animator.AnimatorListener {
    final ScientificActivity activity;

    ShowPanelAnimListener(ScientificActivity activity) {
        this.activity = activity;

    }

    /**
     * Left empty. Only onAnimationEnd reacts.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE frees oneImage's layout space for the container.
        this.activity.oneImage.setVisibility(View.GONE);
        YoYo.with(Techniques.SlideInUp).duration(400L).playOn(this.activity.optionsContainer);
        this.activity.optionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
