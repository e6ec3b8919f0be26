/*
 * An EditText that draws text in a custom asset typeface in white and moves its whole contents to
 * and from the system clipboard. A long press opens a dialog whose clipboard options depend on
 * whether the field has text and whether the clipboard text parses as a float. The context menu
 * path adds cut, copy and paste items instead, hides the ones that cannot apply, and routes clicks
 * through EditorMenuItemListener. Text is only ever pasted if Float.parseFloat accepts it.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

public class CalculatorEditText extends EditText {
    private static final Class textViewClass = TextView.class;
    /**
     * Rebuilt on every long press, so it holds the adapter of the most recently shown clipboard
     * dialog.
     */
    TextArrayAdapter clipAdapter = null;
    /**
     * Stays null until the first onCreateContextMenu fills it, and performMenuAction reads indexes
     * 0 to 2, so that method depends on the menu having been built once.
     */
    private String[] menuLabels; // Cut, copy and paste labels

    public CalculatorEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(context, attrs);

    }

    public CalculatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    /**
     * Selects the full text, copies it, then collapses the cursor to the end; for "12.5" the
     * selection is 0..4 and the cursor ends at 4.
     */
    final void copyAll() {

        Editable text = getText();
        int len = text.length();
        setSelection(0, len);
        ((ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE)).setText(text.toString());
        setSelection(len);
    }

    private void applyStyle(final Context context, final AttributeSet attrs) {

        // The font is loaded from assets again for each constructed field.
        Typeface myTypeface = Typeface.createFromAsset(
                context.getAssets(), "HelveticaNeueThn.ttf");
        this.setTypeface(myTypeface);
        this.setTextColor(Color.parseColor("#FFFFFF"));

    }

    /**
     * Copies everything through setClipText, then deletes 0..len and puts the cursor at 0, leaving
     * the field empty.
     */
    final void cutAll() {

        Editable text = getText();
        int len = text.length();
        setSelection(0, len);
        setClipText(text.toString());

        // remove all the text
        getText().delete(0, len);
        setSelection(0);

    }

    /**
     * Anything Float.parseFloat accepts counts, so "3.5", "-2", "1e3" and "NaN" pass while "3+4"
     * throws, is logged, and returns false.
     */
    private boolean isNumber(CharSequence text) {

        try {
            Float.parseFloat(text.toString()); // TODO: Is Integer.parseInt faster?

        } catch (NumberFormatException e) {
            Log.e("Calculator2", "Error turning string to integer. Ignoring paste."
                    , e);
            return false;
        }
        return true;
    }

    /**
     * Inserts at the selection end without replacing any selected text; a null or non-numeric clip
     * leaves the field unchanged.
     */
    final void pasteText() {

        CharSequence clip = getClipText();
        if (clip != null) {
            if (isNumber(clip)) {
                getText().insert(getSelectionEnd(), clip);
            }
        }
    }

    /**
     * Chooses a string array from two facts: an empty field with a numeric clip gives
     * strContextEm, an empty field otherwise gives strContextEmpty, a non-empty field with a
     * numeric clip gives strContext, and a non-empty field otherwise gives strContextHa.
     */
    private void showClipMenu() {

        final Dialog dialog = new Dialog(ScientificActivity.context);
        dialog.setContentView(R.layout.custom_clip);
        dialog.setTitle("Clipboard");
        ListView lstvOpt = (ListView) dialog.findViewById(R.id.lstvOpt);
        clipAdapter = TextArrayAdapter
                .createFromTextArray(ScientificActivity.context, R.array.strContextEmpty, R.layout.sci_clip);

        CharSequence clip = getClipText();
        if (getText().length() == 0) {
            if (clip != null) {
                if (isNumber(clip)) {
                    clipAdapter = TextArrayAdapter
                            .createFromTextArray(ScientificActivity.context, R.array.strContextEm, R.layout.sci_clip);
                } else {
                    clipAdapter = TextArrayAdapter
                            .createFromTextArray(ScientificActivity.context, R.array.strContextEmpty, R.layout.sci_clip);
                }
            } else {
                clipAdapter = TextArrayAdapter
                        .createFromTextArray(ScientificActivity.context, R.array.strContextEmpty, R.layout.sci_clip);
            }
        } else if (getText().length() > 0) {
            if (clip != null) {
                if (isNumber(clip)) {
                    clipAdapter = TextArrayAdapter
                            .createFromTextArray(ScientificActivity.context, R.array.strContext, R.layout.sci_clip);
                } else {
                    clipAdapter = TextArrayAdapter
                            .createFromTextArray(ScientificActivity.context, R.array.strContextHa, R.layout.sci_clip);
                }
            } else {
                clipAdapter = TextArrayAdapter
                        .createFromTextArray(ScientificActivity.context, R.array.strContextHa, R.layout.sci_clip);

            }

        }


        clipAdapter.notifyDataSetChanged();

        lstvOpt.setAdapter(clipAdapter);
        // The listener is given both this field and the dialog, so it can act on the text and on
        // the dialog it belongs to.
        lstvOpt.setOnItemClickListener(new ClipboardMenuListener(this, dialog));

        dialog.show();

    }

    /**
     * Can return null when the clipboard holds no text, which is why every caller checks for null
     * first.
     */
    private CharSequence getClipText() {
        /*
         * Retrieve the clip data from the clipboard.
		 */
        return ((ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getText();


    }

    private void setClipText(CharSequence text) {
        ((ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);

    }

    /**
     * Matches the clicked label against the cached cut, copy and paste strings and returns false
     * for any other label, so unmatched items are left to other handlers.
     */
    public boolean performMenuAction(CharSequence labelText) {
        if (TextUtils.equals(labelText, menuLabels[0]))
            cutAll();
        else if (TextUtils.equals(labelText, menuLabels[1]))
            copyAll();
        else if (TextUtils.equals(labelText, menuLabels[2]))
            pasteText();
        else
            return false;
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        EditorMenuItemListener listener = new EditorMenuItemListener(CalculatorEditText.this);
        // Labels come from the platform's own cut, copy and paste strings, loaded once and reused
        // on later menus.
        if (menuLabels == null) {
            Resources r = getResources();
            menuLabels = new String[] {
                    r.getString(android.R.string.cut),
                    r.getString(android.R.string.copy),
                    r.getString(android.R.string.paste)};
        }
        for (int i = 0; i < menuLabels.length; i++) {
            // Item id and order both equal the array index, so getItem(0), getItem(1) and
            // getItem(2) below are cut, copy and paste.
            MenuItem item = menu.add(0, i, i, menuLabels[i]);
            item.setOnMenuItemClickListener(listener);
        }
        // With nothing to cut or copy, only paste can remain.
        if (getText().length() == 0) {
            menu.getItem(0).setVisible(false);
            menu.getItem(1).setVisible(false);
        }
        CharSequence clip = getClipText();
        // Paste is shown only for non-null clipboard text that isNumber accepts, matching what
        // pasteText would actually insert.
        if (clip != null) {
            if (isNumber(clip)) {
                // Paste stays visible for numeric clipboard text.
            } else {
                menu.getItem(2).setVisible(false);
            }
        } else {
            menu.getItem(2).setVisible(false);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancel a pending long press when the finger is lifted.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            cancelLongPress();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performLongClick() {
        // Replaces the default long-click behaviour with the clipboard dialog, and returning true
        // marks the click as handled.
        showClipMenu();
        return true;
    }

}
