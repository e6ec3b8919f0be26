// Stand-in for the app-store billing service: it answers unpaid; only a test's own call records
// a purchase.
package calc.calculator.scientific.scientific_calculator.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {

    private final Set<String> owned;

    Inventory(Set<String> owned) {
        this.owned = new HashSet<String>(owned);
    }

    // Null when the SKU is not owned.
    public Purchase getPurchase(String sku) {
        return owned.contains(sku) ? new Purchase(sku) : null;
    }
}
