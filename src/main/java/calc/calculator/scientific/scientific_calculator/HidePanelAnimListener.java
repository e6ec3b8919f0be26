package calc.calculator.scientific.scientific_calculator;

import android.view.View;
import com.b.a.a.b_2;
import com.b.a.a.c_2;

class HidePanelAnimListener implements com.c.a.b {
    final ScientificActivity activity;

    HidePanelAnimListener(ScientificActivity activity) {
        this.activity = activity;

    }

    /**
     * Left empty. Only c reacts.
     */
    @Override
    public void a(com.c.a.a_2 animation) {
    }

    @Override
    public void b(com.c.a.a_2 animation) {
    }

    @Override
    public void c(com.c.a.a_2 animation) {
        // Mirror of the show listener: hides optionsContainer, then slides oneImage in with 400
        // and shows it.
        this.activity.optionsContainer.setVisibility(View.GONE);
        c_2.a(b_2.SlideInUp).a(400L).a(this.activity.oneImage);
        this.activity.oneImage.setVisibility(View.VISIBLE);

    }
}
