/*
 * Stand-in for the Curtain guide library's controller (named cc.e_2 by the app; not served by a
 * registry), handed to the guide's callbacks.
 */
package cc;

import android.view.View;

public interface e_2 {

    /** Finds a view in the guide's top layout. */
    View B(int id);

    /** Closes the guide. */
    void i();
}
