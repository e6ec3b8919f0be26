// Stand-in for the app-store billing service: it answers unpaid; only a test's own call records
// a purchase.
package calc.calculator.scientific.scientific_calculator.util;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
