/*
 * Displays the app's licence notices from the licences string resource. The text sits in a padded
 * view inside a scroll view so long notices can be read in full.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the notices of the libraries the app ships.
 */
public class Licensing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notices = new TextView(this);
        // setPadding takes pixels, so this is 24 px on each side.
        notices.setPadding(24, 24, 24, 24);
        notices.setText(R.string.licences);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(notices);
        setContentView(scroll);
    }
}
