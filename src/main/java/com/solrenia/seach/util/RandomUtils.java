/*
 * Draws bounded random ints from one shared Random instance.
 */
package com.solrenia.seach.util;

import java.util.Random;

/**
 * Random numbers for the app's timings.
 */
public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * Returns a value from min (inclusive) to max (exclusive); min itself when max is not above it.
     */
    public static int nextInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        // Example: nextInt(3, 5) returns 3 or 4; nextInt(5, 5) returns 5 without touching the
        // generator.
        return min + RANDOM.nextInt(max - min);
    }
}
