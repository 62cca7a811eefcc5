/*
 * Eight directions that GradientShapeDrawable.gradientLine maps to start and end points.
 */
package app.drawable;

/**
 * Direction of a linear gradient, from the first color to the last.
 */
public enum Orientation {
    TOP_BOTTOM,
    TR_BL,
    RIGHT_LEFT,
    BR_TL,
    BOTTOM_TOP,
    BL_TR,
    LEFT_RIGHT,
    TL_BR
}
