package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import it.gmariotti.cardslib.library.internal.Card;

/**
 * Card for one theme in the theme list. It holds the theme's position, title, thumbnail resource
 * and button label. When the card library binds the inner layout, it fills the views and wires the
 * preview and set buttons. Clicking the card body or the set button opens the same unlock-or-apply
 * dialogs through separate listener classes.
 */
public class ThemeCard extends Card {

  final ThemeActivity activity;
  /**
   * Index passed to PreviewActivity as "pos" and saved as the applied theme.
   */
  protected int position;
  protected String title;
  protected int thumbRes;
  protected String buttonLabel;
  ImageView thumbView;
  TextView titleView;
  Button previewButton;
  Button setButton;

  public ThemeCard(ThemeActivity activity, Context context) {
    // Uses R.layout.row_card as the inner layout.
    this(activity, context, R.layout.row_card);
  }

  public ThemeCard(ThemeActivity activity, Context context, int innerLayout) {
    super(context, innerLayout);
    this.activity = activity;
    initListeners();
  }

  private void initListeners() {
    this.setOnClickListener(new ThemeCardClickListener(this));
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public void setupInnerViewElements(ViewGroup parent, View view) {

    // Title and thumbnail views are null-checked, but both buttons are used directly, so the
    // layout must contain buttonPreview and buttonSet.
    titleView = (TextView) parent.findViewById(R.id.themeText);
    thumbView = (ImageView) parent.findViewById(R.id.themeThumb);

    previewButton = (Button) parent.findViewById(R.id.buttonPreview);
    setButton = (Button) parent.findViewById(R.id.buttonSet);

    // buttonLabel has to be set before binding, since the label decides which dialog a click
    // opens.
    setButton.setText(buttonLabel);

    if (titleView != null)
      titleView.setText(title);

    if (thumbView != null)
      thumbView.setImageResource(thumbRes);

    previewButton.setOnClickListener(new PreviewClickListener(this));
    setButton.setOnClickListener(new ThemeButtonClickListener(this));
  }
}
