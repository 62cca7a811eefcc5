package app.drawable;

import np.NPFog;

/**
 * These come from a method call, so they are not compile-time constants and cannot be switch case
 * labels.
 */
public final class GradientIds {
    public static final int SHAPE_RECTANGLE = NPFog.d(29702829);
    public static final int SHAPE_OVAL = NPFog.d(29702828);
    public static final int SHAPE_LINE = NPFog.d(29702831);
    public static final int SHAPE_RING = NPFog.d(29702830);
}
