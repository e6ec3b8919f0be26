// Stand-in for an obfuscated card library listener that no registry serves: called on a click
// on the card.
package it.gmariotti.cardslib.library.a;

import android.view.View;

public interface b {

    void a(a_2 card, View view);
}
