/*
 * Keeps the calculator history in one static vector whose last element is always the line being
 * typed. position marks the line shown, and selection marks the row picked in the history dialog.
 * The constructor loads the saved file and appends a fresh line. enter inserts evaluated
 * expressions just before that last line, and the move methods walk position between 0 and the
 * last index. save writes a version, a count and each evaluated entry's two strings. A read or
 * write failure discards the data rather than keeping a partial list or file.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The evaluated lines, oldest first, followed by the line being typed. Each entry's result holds
 * the text last shown for that line, so an edit survives moving away and back.
 */
class HistoryStore {
    private static final int VERSION = 1;

    // One vector for the app's whole life: HistoryAdapter keeps this reference.
    static final Vector<HistoryEntry> entries = new Vector<HistoryEntry>();
    /**
     * These are static like the vector, so they outlive any single HistoryStore instance. clear
     * resets position but leaves selection alone.
     */
    private static int position = 0;
    private static int selection = 0;
    private final File file;

    /**
     * Reads the saved lines, if any, and starts on a new empty line.
     */
    HistoryStore(Context context) {
        this.file = savedFile(context);
        entries.clear();
        if (file.exists()) {
            try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
                int version = input.readInt();
                // The version is passed to every HistoryEntry so it can read its own fields. A
                // stored count of 0 or less adds nothing.
                for (int count = input.readInt(); count > 0; count--) {
                    entries.add(new HistoryEntry(version, input));
                }
            } catch (IOException e) {
                // A truncated or unreadable file yields an empty history rather than only the
                // entries read before the failure.
                entries.clear();
            }
        }
        entries.add(new HistoryEntry(""));
        // This points at the fresh empty line: with 2 saved entries, position becomes 2.
        position = entries.size() - 1;
    }

    /**
     * Writes every line but the one being typed, expression before result as HistoryEntry reads
     * them.
     */
    void save() {
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeInt(VERSION);
            // The line being typed is excluded. For example, 3 evaluated lines plus the typing
            // line store a count of 3.
            output.writeInt(entries.size() - 1);
            for (int index = 0; index < entries.size() - 1; index++) {
                output.writeUTF(entries.elementAt(index).getExpression());
                output.writeUTF(entries.elementAt(index).getResult());
            }
        } catch (IOException e) {
            // Deleting a half-written file means the next start finds no file at all instead of
            // failing partway through reading.
            file.delete();
        }
    }

    /**
     * Empties the history and its saved file.
     */
    static void clear(Context context) {
        entries.clear();
        entries.add(new HistoryEntry(""));
        // Index 0 is now the only element, the new empty line.
        position = 0;
        savedFile(context).delete();
    }

    private static File savedFile(Context context) {
        return new File(context.getFilesDir(), "history");
    }

    /**
     * Records an evaluated expression before the line being typed and returns to that line. The
     * result is not kept: the list recomputes it. An empty expression records nothing.
     */
    void enter(String result, String expression) {
        if (expression == null || expression.isEmpty()) {
            return;
        }
        entries.elementAt(position).useExpressionAsResult();
        // Inserting at size - 1 keeps the typing line last. For example, [a, b, ""] becomes [a, b,
        // c, ""] and position becomes 3.
        entries.insertElementAt(new HistoryEntry(expression), entries.size() - 1);
        position = entries.size() - 1;
    }

    String current() {
        return entries.elementAt(position).getResult();
    }

    void remember(String text) {
        entries.elementAt(position).setResult(text);
    }

    /**
     * Returns false at index 0 and leaves position unchanged.
     */
    boolean moveToPrevious() {
        if (position > 0) {
            position--;
            return true;
        }
        return false;
    }

    /**
     * Returns false on the typing line, which is the last index, and leaves position unchanged.
     */
    boolean moveToNext() {
        if (position < entries.size() - 1) {
            position++;
            return true;
        }
        return false;
    }

    /**
     * No bounds check is done here. selected() later reads this index, so it must be a valid row
     * of the vector.
     */
    void select(int index) {
        selection = index;
    }

    String selected() {
        return entries.elementAt(selection).getExpression();
    }
}
