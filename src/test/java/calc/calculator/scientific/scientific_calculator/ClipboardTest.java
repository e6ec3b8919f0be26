/*
 * Checks the clipboard actions on the calculator's current input line, reached in two ways. One is
 * the dialog a long press opens, whose list is read and clicked through offered() and pick(). The
 * other is the context menu the line builds into a ContextMenuBuilder. The tests pin down which
 * actions appear: Cut and Copy only when the line holds text, Paste only when the clipboard holds
 * a number. They also check what each action does to the line and the clipboard, which is read
 * through the launched activity's ClipboardManager.
 */
package calc.calculator.scientific.scientific_calculator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.ListView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClipboardTest extends AppTestBase {

    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private void clip(String text) {
        clipboard().setPrimaryClip(ClipData.newPlainText("test", text));
    }

    private String clipped() {
        // String.valueOf turns an empty clipboard's null into the text "null" instead of throwing,
        // so a failing assertion shows a readable value.
        return String.valueOf(clipboard().getText());
    }

    private CalculatorEditText line() {
        return (CalculatorEditText) ((CalculatorDisplay) activity.findViewById(R.id.display))
                .getCurrentEditText();
    }

    /** Long-presses the line and returns the labels its clipboard dialog lists. */
    private List<String> offered() {
        assertTrue(line().performLongClick());
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.lstvOpt);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            labels.add(list.getItemAtPosition(i).toString());
        }
        return labels;
    }

    /** Long-presses the line, picks the label from the dialog's list and checks the dialog closed. */
    private void pick(String label) {
        // offered() opens a fresh dialog on every call, so the index found in its labels addresses
        // the same list that is then clicked.
        int i = offered().indexOf(label);
        assertTrue(label + " not offered", i >= 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lstvOpt);
        // The row view is built from the adapter so that the click carries a view, as a real tap
        // would.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Leaves the line reading "12" and the clipboard "5", so all three actions are on offer.
     */
    private void typeTwelveWithFiveClipped() {
        launch();
        press("1", "2");
        clip("5");
    }

    @Test
    public void longPressOffersWhatTheLineAndClipboardAllow() {
        launch();
        // An empty line offers nothing. Clipping a number adds only Paste, and clipping text that
        // is not a number, such as "abc", takes Paste away again.
        assertEquals(asList(), offered());
        clip("7");
        assertEquals(asList("Paste"), offered());
        clip("abc");
        assertEquals(asList(), offered());
        press("1", "2");
        assertEquals(asList("Cut", "Copy"), offered());
        assertEquals("12", display());
        clip("5");
        assertEquals(asList("Cut", "Copy", "Paste"), offered());
    }

    @Test
    public void copyPutsTheLineOnTheClipboard() {
        typeTwelveWithFiveClipped();
        pick("Copy");
        assertEquals("12", clipped());
        assertEquals("12", display());
    }

    @Test
    public void pasteInsertsTheClippedNumberAtTheSelectionEnd() {
        typeTwelveWithFiveClipped();
        // Selecting the first digit of "12" and pasting "5" gives "152": the clip goes in at the
        // selection end, index 1, and the selected "1" stays.
        line().setSelection(0, 1);
        pick("Paste");
        assertEquals("152", display());
    }

    @Test
    public void cutEmptiesTheLineAndClipsIt() {
        typeTwelveWithFiveClipped();
        pick("Cut");
        assertEquals("", display());
        assertEquals("12", clipped());
    }

    /** Titles of the visible items in the context menu the line builds. */
    private List<String> contextMenu(ContextMenuBuilder menu) {
        // Items are filtered by visibility, which is how the line withholds the actions that
        // cannot apply, as the titles asserted below show.
        line().createContextMenu(menu);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                shown.add(item.getTitle().toString());
            }
        }
        return shown;
    }

    @Test
    public void contextMenuHidesWhatCannotApplyAndCopies() {
        launch();
        clip("7");
        assertEquals(asList("Paste"), contextMenu(new ContextMenuBuilder(activity)));
        press("1", "2");
        clip("abc");
        assertEquals(asList("Cut", "Copy"), contextMenu(new ContextMenuBuilder(activity)));
        clip("5");
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        assertEquals(asList("Cut", "Copy", "Paste"), contextMenu(menu));
        // Runs the builder's item at index 1 directly. The checks after it show that it copies and
        // leaves the line as it was.
        assertTrue(menu.performIdentifierAction(menu.getItem(1).getItemId(), 0));
        assertEquals("12", clipped());
        assertEquals("12", display());
    }
}
