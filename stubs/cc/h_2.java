/*
 * Stand-in for the Curtain guide library's rounded highlight shape (named cc.h_2 by the app; not
 * served by a registry). The highlighted view is cut out of the dimmed overlay as a rounded
 * rectangle with this corner radius in dp.
 */
package cc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class h_2 {
    public final int radius;

    public h_2(int radius) {
        this.radius = radius;
    }

    /** Draws the shape over rect; density converts the radius from dp to pixels. */
    public void draw(Canvas canvas, Paint paint, RectF rect, float density) {
        canvas.drawRoundRect(rect, radius * density, radius * density, paint);
    }
}
