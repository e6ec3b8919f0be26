// Stand-in for an obfuscated card library that no registry serves: a card that inflates its
// inner layout into a frame, lets a subclass fill the views, and reports clicks.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class a_2 {

    private final Context context;
    private final int innerLayout;
    private b listener;

    public a_2(Context context, int innerLayout) {
        this.context = context;
        this.innerLayout = innerLayout;
    }

    public Context q() {
        return context;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    // Hook for subclasses to fill their views.
    public void a(ViewGroup parent, View view) {
    }

    // Makes the card's view; the caller adds it to parent itself.
    public View a(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(context);
        // With attachToRoot true inflate returns the frame, so the inner view is its last child.
        LayoutInflater.from(context).inflate(innerLayout, frame, true);
        View innerView = frame.getChildAt(frame.getChildCount() - 1);
        a(frame, innerView);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.a(a_2.this, view);
                }
            }
        });
        return frame;
    }
}
