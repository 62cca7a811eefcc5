package com.google.android.gms;

import android.app.Activity;

/**
 * Stand-in for the Play-services hook MainActivity calls first in onCreate. Play services do not
 * run here, so it does nothing.
 */
public final class activity {

    private activity() {
    }

    public static void onCreate(Activity activity) {
    }
}
