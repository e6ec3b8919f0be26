// Stand-in for an obfuscated view-animation library type that no registry serves: the slide
// techniques.
package com.b.a.a;

public enum b_2 {
    SlideInUp,
    SlideOutDown
}
