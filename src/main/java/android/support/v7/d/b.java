/*
 * Declares one method, a, taking an a_2 argument named listener.
 */
package android.support.v7.d;

public interface b {

    void a(a_2 listener);
}
