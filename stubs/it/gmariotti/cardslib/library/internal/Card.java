// Stand-in for the card library's card, which no registry serves: a card that inflates its inner
// layout into a frame, lets a subclass fill the views, and reports clicks.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Card {

    private final Context context;
    private final int innerLayout;
    private OnCardClickListener listener;

    // Called on a click on the card.
    public interface OnCardClickListener {

        void onClick(Card card, View view);
    }

    public Card(Context context, int innerLayout) {
        this.context = context;
        this.innerLayout = innerLayout;
    }

    public Context getContext() {
        return context;
    }

    public void setOnClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    // Hook for subclasses to fill their views.
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }

    // Makes the card's view; the caller adds it to parent itself.
    public View makeView(ViewGroup parent) {
        // Only the inner layout is built, where the card library's CardView also adds a header,
        // thumbnail and shadow.
        FrameLayout frame = new FrameLayout(context);
        // With attachToRoot true inflate returns the frame, so the inner view is its last child.
        LayoutInflater.from(context).inflate(innerLayout, frame, true);
        View innerView = frame.getChildAt(frame.getChildCount() - 1);
        setupInnerViewElements(frame, innerView);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(Card.this, view);
                }
            }
        });
        return frame;
    }
}
