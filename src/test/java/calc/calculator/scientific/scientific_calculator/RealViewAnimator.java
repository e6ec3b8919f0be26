package calc.calculator.scientific.scientific_calculator;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator's own code run. Robolectric's ShadowViewAnimator keeps the shown child apart
 * from mWhichChild, which ViewSwitcher.getNextView reads, so CalculatorDisplay would write each new
 * line into the child on screen instead of the hidden one.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
