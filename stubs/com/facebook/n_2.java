package com.facebook;

/**
 * Stand-in for the Facebook SDK's settings (n_2 in the app's obfuscated code). No SDK runs here,
 * so the switch S sets nothing.
 */
public final class n_2 {

    private n_2() {
    }

    public static void S(boolean enabled) {
    }
}
