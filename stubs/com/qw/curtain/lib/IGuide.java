/*
 * Stand-in for the Curtain guide library's controller (not served by a registry), handed to the
 * guide's callbacks.
 */
package com.qw.curtain.lib;

import android.view.View;

public interface IGuide {

    /** Finds a view in the guide's top layout. */
    View findViewByIdInTopView(int id);

    /** Closes the guide. */
    void dismissGuide();
}
