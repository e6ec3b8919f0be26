// Stand-in for an obfuscated animation library type that no registry serves: a running
// animation, wrapping an android.animation.Animator.
package com.c.a;

import android.animation.Animator;

public class a_2 {

    private final Animator animator;

    public a_2(Animator animator) {
        this.animator = animator;
    }
}
