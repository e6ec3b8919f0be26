// Stand-in for the app-store billing service: it answers unpaid; only a test's own call records
// a purchase.
package calc.calculator.scientific.scientific_calculator.util;

public interface OnSetupFinishedListener {

    void onSetupFinished(IabResult result);
}
