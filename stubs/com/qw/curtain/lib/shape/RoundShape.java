/*
 * Stand-in for the Curtain guide library's rounded highlight shape (not served by a registry). The highlighted view is cut out of the dimmed overlay as a rounded
 * rectangle with this corner radius in dp.
 */
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundShape {
    public final int radius;

    public RoundShape(int radius) {
        this.radius = radius;
    }

    /** Draws the shape over rect; density converts the radius from dp to pixels. */
    public void draw(Canvas canvas, Paint paint, RectF rect, float density) {
        canvas.drawRoundRect(rect, radius * density, radius * density, paint);
    }
}
