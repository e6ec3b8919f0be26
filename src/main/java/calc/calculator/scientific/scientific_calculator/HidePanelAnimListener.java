/*
 * Animation callback that ends a hide of the options panel. When the animation finishes, it
 * removes optionsContainer from the layout and slides oneImage in over 400 ms.
 * ShowPanelAnimListener makes the reverse swap, so after each animation only one of the two views
 * is shown.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;

class HidePanelAnimListener implements Animator.AnimatorListener {
    final ScientificActivity activity;

    HidePanelAnimListener(ScientificActivity activity) {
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
        // GONE rather than INVISIBLE, so the container stops taking layout space.
        this.activity.optionsContainer.setVisibility(View.GONE);
        YoYo.with(Techniques.SlideInUp).duration(400L).playOn(this.activity.oneImage);
        // The view is made visible in the same call as the slide-in starts, so it appears as the
        // animation runs.
        this.activity.oneImage.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
