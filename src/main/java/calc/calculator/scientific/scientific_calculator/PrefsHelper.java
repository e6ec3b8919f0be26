/*
 * Static accessors for a few settings kept in the private SharedPreferences file "scientific".
 * Each setter opens an editor, writes one key and commits synchronously. Each getter reads its key
 * with a fixed default for when nothing was saved. Any Context works, because getPrefs resolves
 * the same named file from it.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private static String idKey = "thisIsId";
    private static String modeKey = "YourMode";
    private static String prefKey = "pref";
    private static String degKey = "prefdeg";

    public static void setId(Context context, int id) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(idKey, id);
        editor.commit();
    }

    public static int getId(Context context) {
        // Returns 1 when no id has been stored yet.
        return getPrefs(context).getInt(idKey, 1);
    }

    public static void setPref(Context context, String themeText) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(prefKey, themeText);
        editor.commit();
    }

    public static String getPref(Context context) {
        // Defaults to the string "0" when no value was saved.
        return getPrefs(context).getString(prefKey, "0");
    }

    public static void setDegMode(Context context, String degMode) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(degKey, degMode);
        editor.commit();
    }

    public static String getDegMode(Context context) {
        // Defaults to "DEG" until setDegMode stores another value.
        return getPrefs(context).getString(degKey, "DEG");
    }

    public static void setMode(Context context, String mode) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(modeKey, mode);
        editor.commit();
    }

    public static String getMode(Context context) {
        // Defaults to "Float" when the mode was never set.
        return getPrefs(context).getString(modeKey, "Float");
    }


    /**
     * Every accessor goes through this method, so all four keys share the one file named
     * "scientific".
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("scientific", Context.MODE_PRIVATE);
    }
}
