package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's product details (b0_2 in the app's obfuscated code). The app only
 * passes lists of them along, and none load here.
 */
public final class b0_2 {
}
