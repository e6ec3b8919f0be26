// Stand-in for an obfuscated animation library listener that no registry serves: a at start,
// b on cancel, c at end.
package com.c.a;

public interface b {

    void a(a_2 animation);

    void b(a_2 animation);

    void c(a_2 animation);
}
