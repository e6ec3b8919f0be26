/*
 * Forwards a menu item tap to the edit field by the item's title. The field's boolean result is
 * returned to the menu as the handled flag.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.MenuItem;

class EditorMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final CalculatorEditText editText;

    EditorMenuItemListener(CalculatorEditText editText) {
        this.editText = editText;
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        return editText.performMenuAction(menuItem.getTitle());
    }
}
