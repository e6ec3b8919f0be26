/*
 * Shows a full-screen preview of one theme picture, chosen by an integer "pos" extra from 0 to 9.
 * A click on the image is handed to PreviewCloseListener, and pressing back finishes with a
 * reverse slide transition.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

public class PreviewActivity extends Activity {
    ImageView previewImage;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called right after finish so the back animations replace the default exit transition.
        overridePendingTransition(R.animator.activity_back_in, R.animator.activity_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView so the layout is first drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_preview);
        previewImage = (ImageView) findViewById(R.id.previewImage);
        Bundle bundle = getIntent().getExtras();
        // Without extras no image is set and no click listener is attached. Bundle.getInt returns
        // 0 for a missing key, so extras lacking "pos" show defaulttheme. A pos outside 0 to 9
        // keeps the layout's own image, and pos 3, for example, shows themesan.
        if (bundle != null) {
            int pos = bundle.getInt("pos");
            if (pos == 0) {
                previewImage.setImageResource(R.drawable.defaulttheme);
            }
            if (pos == 1) {
                previewImage.setImageResource(R.drawable.theme1);
            }
            if (pos == 2) {
                previewImage.setImageResource(R.drawable.theme2);
            }
            if (pos == 3) {
                previewImage.setImageResource(R.drawable.themesan);
            }
            if (pos == 4) {
                previewImage.setImageResource(R.drawable.theme3);
            }
            if (pos == 5) {
                previewImage.setImageResource(R.drawable.theme5);
            }
            if (pos == 6) {
                previewImage.setImageResource(R.drawable.theme6);
            }
            if (pos == 7) {
                previewImage.setImageResource(R.drawable.theme7);
            }
            if (pos == 8) {
                previewImage.setImageResource(R.drawable.theme8);
            }
            if (pos == 9) {
                previewImage.setImageResource(R.drawable.theme9);
            }
            previewImage.setOnClickListener(new PreviewCloseListener(this));
        }
    }
}
