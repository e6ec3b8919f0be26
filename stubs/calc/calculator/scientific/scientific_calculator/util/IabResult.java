// Stand-in for the app-store billing service: it answers unpaid; only a test's own call records
// a purchase.
package calc.calculator.scientific.scientific_calculator.util;

public class IabResult {

    private final boolean success;
    private final String message;

    /**
     * Takes a flag, not the billing helper's response code.
     */
    public IabResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
