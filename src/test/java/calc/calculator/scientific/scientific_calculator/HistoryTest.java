/*
 * Exercises the history of evaluated lines in three ways: stepping back and forth with the up and
 * down keys, the HIST dialog that lists earlier lines with their results worked out again at
 * display time, and keeping the history in storage across starts. Rows are read by building each
 * one from the dialog list's adapter and joining its expression and result views. One test writes
 * a file named "history" into the app's files directory before launch, to check that launch copes
 * with contents it cannot use.
 */
package calc.calculator.scientific.scientific_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HistoryTest extends AppTestBase {
    private static final String TIMES = "\u00d7";

    private void evaluateTwoLines() {
        launch();
        // The "2" after the first "=" starts a new line instead of extending the result 3.
        press("1", "+", "2", "=", "2", TIMES, "5", "=");
        assertEquals("10", display());
    }

    private ListView openList() {
        press("HIST");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return (ListView) dialog.findViewById(R.id.historyList);
    }

    private String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // The result view carries its own "= ", so a row reads like "1+2 = 3".
        return ((TextView) row.findViewById(R.id.historyExpr)).getText() + " "
                + ((TextView) row.findViewById(R.id.historyResult)).getText();
    }

    @Test
    public void upAndDownMoveThroughEarlierLines() {
        evaluateTwoLines();
        press("\u25b2");
        assertEquals("2" + TIMES + "5", display());
        press("\u25b2");
        assertEquals("1+2", display());
        // Up at the oldest line stays there. Down past the newest returns to an empty current
        // line.
        press("\u25b2");
        assertEquals("1+2", display());
        press("\u25bc");
        assertEquals("2" + TIMES + "5", display());
        press("\u25bc");
        assertEquals("", display());

        // A recalled line edited to "2×51" still reads that way after moving down and back up, so
        // edits are kept while browsing.
        press("\u25b2", "1", "\u25bc", "\u25b2");
        assertEquals("2" + TIMES + "51", display());
    }

    @Test
    public void listRecomputesRowsInsertsThePickAndCloses() {
        evaluateTwoLines();
        ListView list = openList();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1+2 = 3", row(list, 0));
        assertEquals("2" + TIMES + "5 = 10", row(list, 1));
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "Close");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        press("MODE");
        click(CalcPanel.popup.getContentView().findViewById(R.id.fixDigits), "2");
        list = openList();
        // After switching to FIX with 2 digits the same row reads "3.00", so results are
        // recomputed in the current format rather than stored.
        assertEquals("1+2 = 3.00", row(list, 0));
        // Picking a row puts its expression, not its result, on the line and closes the dialog.
        list.performItemClick(null, 0, 0);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("1+2", display());
    }

    @Test
    public void rowsRecomputeTrigInTheAngleUnit() {
        launch();
        press("sin", "3", "0", ")", "=");
        // In the default degree unit sin(30) is 0.5, so rows are recomputed in the current angle
        // unit.
        assertEquals("sin(30) = 0.5", row(openList(), 0));
    }

    @Test
    public void anUnreadableSavedFileStartsAnEmptyHistory() throws Exception {
        java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.FileOutputStream(
                new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "history")));
        out.writeInt(0);
        out.writeInt(1);
        out.writeUTF("1+2");
        out.writeUTF("1+2");
        out.close();
        // Launch must treat this file as unusable and start with no rows rather than fail.
        launch();
        assertEquals(0, openList().getAdapter().getCount());
    }

    @Test
    public void historyIsKeptAcrossStarts() {
        evaluateTwoLines();
        controller.pause().stop().destroy();
        // Emptying the in-memory list before launching means the two rows can only come back from
        // what was stored.
        HistoryStore.entries.clear();
        launch();
        ListView list = openList();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1+2 = 3", row(list, 0));
        assertEquals("2" + TIMES + "5 = 10", row(list, 1));
    }
}
