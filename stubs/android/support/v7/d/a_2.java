// Stand-in for an obfuscated support-library type that no registry serves: only named as a
// listener type by android.support.v7.d.b, and nothing calls it.
package android.support.v7.d;

public interface a_2 {
}
