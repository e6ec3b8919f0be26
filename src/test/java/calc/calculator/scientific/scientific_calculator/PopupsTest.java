/*
 * Checks the popups opened from the main keypad: MODE, which picks the Float, FIX or SCI display
 * format and its digit count; MEM, with its storage slots; and CONST, which leads to groups of
 * constants. The popups are reached through CalcPanel's static popup and slots, and through the
 * group popups held by the activity's panel or by the activity itself. Each constant is checked by
 * the exact text it inserts, and every popup must close once its choice is made.
 */
package calc.calculator.scientific.scientific_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import org.junit.Test;

public class PopupsTest extends AppTestBase {

    private String format() {
        return ScientificActivity.fseView.getText().toString();
    }

    /**
     * Opens MODE and picks the format. When a digit is given, it opens MODE again and clicks the
     * digit only inside the given digits row, so a digit with the same label elsewhere cannot
     * match.
     */
    private void chooseFormat(String label, int digitsRow, String digit) {
        press("MODE");
        click(CalcPanel.popup.getContentView(), label);
        if (digit != null) {
            press("MODE");
            click(CalcPanel.popup.getContentView().findViewById(digitsRow), digit);
        }
        assertFalse(CalcPanel.popup.isShowing());
    }

    @Test
    public void displayFormatsFixSciAndFloat() {
        launch();
        chooseFormat("FIX", R.id.fixDigits, "2");
        assertEquals("FIX:2", format());
        press("\u03c0", "=");
        // FIX with 2 digits shows π as 3.14.
        assertEquals("3.14", display());
        chooseFormat("SCI", R.id.sciDigits, "3");
        assertEquals("SCI:3", format());
        press("1", "2", "3", "4", "5", "=");
        // SCI with 3 digits shows 12345 as 1.235e+04: three decimals in the mantissa and a signed
        // two-digit exponent.
        assertEquals("1.235e+04", display());
        chooseFormat("Float", 0, null);
        assertEquals("Float", format());
        // Float drops the digit setting, so 12345+1 shows in full as 12346.
        press("1", "2", "3", "4", "5", "+", "1", "=");
        assertEquals("12346", display());
    }

    @Test
    public void chosenFormatIsKeptAcrossStarts() {
        launch();
        chooseFormat("FIX", R.id.fixDigits, "2");
        relaunch();
        // After a restart the label shows only FIX, yet π still shows two decimals, so the digit
        // count was kept too.
        assertEquals("FIX", format());
        press("\u03c0", "=");
        assertEquals("3.14", display());
    }

    @Test
    public void memorySlotStoresRecallsAndIsKept() {
        launch();
        press("4", "2", "MEM");
        // M2 STO stores the line into the second slot, slots[1].
        click(CalcPanel.popup.getContentView(), "M2 STO");
        assertFalse(CalcPanel.popup.isShowing());
        press("C", "MEM");
        assertEquals("42", CalcPanel.slots[1].getText().toString());
        // Tapping a filled slot inserts its value and closes the popup.
        CalcPanel.slots[1].performClick();
        assertEquals("42", display());
        assertFalse(CalcPanel.popup.isShowing());

        relaunch();
        press("MEM");
        assertEquals("42", CalcPanel.slots[1].getText().toString());
    }

    private PopupWindow openConstants(String group) {
        // C comes first, so the display afterwards holds only the inserted constant.
        press("C", "CONST");
        click(CalcPanel.popup.getContentView(), group);
        CalcPanel panel = activity.panel;
        switch (group) {
            case "Universe": return panel.unitsPopup;
            case "Electromagnetic": return panel.electroPopup;
            case "Other": return panel.otherPopup;
            // Any other group name, here "Atomic and nuclear", uses the popup the activity holds
            // rather than one on the panel.
            default: return activity.atomicPopup;
        }
    }

    /**
     * Each row is a group label followed by pairs of a button id and the exact text that button
     * inserts. Values use an ASCII '-', which the test swaps in for the display's minus sign
     * before comparing.
     */
    private static final Object[][] CONSTANTS = {
        {"Universe", R.id.btnunione, "299792458", R.id.btnunitwo, "6.67428e-11", R.id.btnunithree, "6.62606896e-34",
            R.id.btnunifour, "1.054571628e-34", R.id.btnunifive, "1.616199e-35", R.id.btnunisix, "4.135667516e-15"},
        {"Electromagnetic", R.id.butselectone, "1.256637067e-6", R.id.butselecttwo, "8.854187817e-12",
            R.id.butselectthree, "1.602176487e-19", R.id.butselectfour, "2.067833667e-15", R.id.butSelectfive, "7.7480917e-5",
            R.id.butSelectsix, "927.400968e-26", R.id.butSelectseven, "5.05078353e-27"},
        {"Atomic and nuclear", R.id.atomicFaraday, "96485.3399", R.id.atomicGas, "8.314472", R.id.atomicBoltzmann, "1.3806504e-23",
            R.id.atomicCharge, "1.602176487e-19", R.id.atomicStefan, "5.6704e-8", R.id.atomicPlanck, "3.9903127176e-10"},
        {"Other", R.id.btngravity, "9.80665", R.id.btnmassearth, "5.97219e24"},
    };

    @Test
    public void everyConstantInsertsItsValueAndClosesBothPopups() {
        launch();
        for (Object[] group : CONSTANTS) {
            // Steps over the id and value pairs, so group[i] is a button id and group[i + 1] its
            // expected text. The popups are reopened for every constant because each click closes
            // them.
            for (int i = 1; i < group.length; i += 2) {
                PopupWindow popup = openConstants((String) group[0]);
                popup.getContentView().findViewById((Integer) group[i]).performClick();
                assertEquals(group[i + 1], display().replace('\u2212', '-'));
                assertFalse(popup.isShowing() || CalcPanel.popup.isShowing());
            }
        }
    }

    @Test
    public void cancelClosesBothAndBackOnlyItsOwn() {
        launch();
        // Rows follow the group order of CONSTANTS and hold the cancel and back button ids, with 0
        // where the atomic group has no back button to test.
        int[][] buttons = {{R.id.btncanceluni, R.id.btnbackuni}, {R.id.butcancelelectro, R.id.btnbackelectro},
            {R.id.atomicCancel, 0}, {R.id.butcancelother, R.id.btnbackother}};
        for (int g = 0; g < buttons.length; g++) {
            PopupWindow popup = openConstants((String) CONSTANTS[g][0]);
            // Cancel closes the group popup and the CONST popup together.
            popup.getContentView().findViewById(buttons[g][0]).performClick();
            assertFalse(popup.isShowing() || CalcPanel.popup.isShowing());
            if (buttons[g][1] != 0) {
                popup = openConstants((String) CONSTANTS[g][0]);
                popup.getContentView().findViewById(buttons[g][1]).performClick();
                assertFalse(popup.isShowing());
                // Back closes only the group popup, leaving the CONST popup to be dismissed by
                // hand before the next round.
                assertTrue(CalcPanel.popup.isShowing());
                CalcPanel.popup.dismiss();
            }
        }
        // Neither button inserts anything.
        assertEquals("", display());
    }
}
