// Stand-in for an obfuscated view-animation library builder that no registry serves: plays a
// slide on a view with android.animation.
package com.b.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class c_2 {

    private final b_2 technique;
    private long duration = 1000L;
    private com.c.a.b listener;

    private c_2(b_2 technique) {
        this.technique = technique;
    }

    public static c_2 a(b_2 technique) {
        return new c_2(technique);
    }

    public c_2 a(long durationMillis) {
        this.duration = durationMillis;
        return this;
    }

    public c_2 a(com.c.a.b listener) {
        this.listener = listener;
        return this;
    }

    public com.c.a.a_2 a(View view) {
        float height = view.getHeight();
        if (height == 0 && view.getParent() instanceof ViewGroup) {
            height = ((ViewGroup) view.getParent()).getHeight();
        }
        AnimatorSet set = new AnimatorSet();
        if (technique == b_2.SlideInUp) {
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "translationY", height, 0f),
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        } else {
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "translationY", 0f, height),
                    ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
        }
        set.setDuration(duration);
        final com.c.a.a_2 running = new com.c.a.a_2(set);
        final com.c.a.b target = listener;
        if (target != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    target.a(running);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    target.b(running);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    target.c(running);
                }
            });
        }
        set.start();
        return running;
    }
}
