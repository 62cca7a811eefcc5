/*
 * Robolectric tests for GradientState and the drawables it builds, checking draw calls through the
 * shadow canvas rather than pixels. Each test sets fields and setters on one state, then calls
 * newDrawable for a fresh drawable, so every check sees the state as it stands at that moment.
 * They cover the gradient fill with its stroke, how isOpaque and getOpacity follow colors, stroke,
 * radius and alpha, and which canvas call each shapeType makes.
 */
package app.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class GradientStateTest {

    /**
     * Lays the drawable out at 100x50, draws it on a real bitmap canvas and returns the
     * ShadowLegacyCanvas, which records every path, oval and line call with its Paint, in order.
     */
    private static ShadowLegacyCanvas draw(Drawable drawable) {
        drawable.setBounds(0, 0, 100, 50);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        return Shadow.extract(canvas);
    }

    @Test
    public void drawableFillsTheGradientAndOutlinesTheStroke() {
        GradientState state = new GradientState();
        state.orientation = Orientation.LEFT_RIGHT;
        // Both colors and the stroke are fully opaque, so getOpacity below reports OPAQUE.
        state.setColors(0xFFFF0000, 0xFF0000FF);
        state.setStrokeColors(0xFF00FF00);
        // The value passed to setLevel comes back as the stroke paint's width in the checks below.
        state.setLevel(4);
        GradientShapeDrawable drawable = (GradientShapeDrawable) state.newDrawable();
        assertEquals(PixelFormat.OPAQUE, drawable.getOpacity());

        ShadowLegacyCanvas canvas = draw(drawable);
        // One path call for the fill and one for the stroke, in that order, so index 0 carries the
        // shader and index 1 the stroke paint.
        assertEquals(2, canvas.getPathPaintHistoryCount());
        assertTrue(canvas.getDrawnPathPaint(0).getShader() instanceof LinearGradient);
        // For LEFT_RIGHT on bounds (0,0,100,50) the line runs from x=0 to x=100 at y=0, the full
        // width along the top edge.
        assertArrayEquals(new float[]{0, 0, 100, 0}, drawable.gradientLine(drawable.getBounds()), 0);
        Paint stroke = canvas.getDrawnPathPaint(1);
        assertEquals(0xFF00FF00, stroke.getColor());
        assertEquals(4f, stroke.getStrokeWidth(), 0);
        // The outline sits half a stroke inside the bounds.
        RectF outline = new RectF();
        canvas.getDrawnPath(1).computeBounds(outline, true);
        // A width of 4 gives a half-stroke of 2, so each edge moves in by 2: 0+2, 0+2, 100-2,
        // 50-2.
        assertEquals(new RectF(2, 2, 98, 48), outline);
    }

    /** updateOpaque: translucent colors, a drawn translucent stroke, corners and alpha. */
    @Test
    public void opacityFollowsColorsStrokeCornersAndAlpha() {
        GradientState state = new GradientState();
        state.setSolidColor(0xFF123456);
        Drawable drawable = state.newDrawable();
        assertEquals(PixelFormat.OPAQUE, drawable.getOpacity());
        // An alpha below 255 on the drawable makes it translucent even though the state's color is
        // opaque.
        drawable.setAlpha(128);
        assertEquals(PixelFormat.TRANSLUCENT, drawable.getOpacity());

        state.setColors(0xFFFF0000, 0x80FF0000);
        assertEquals(false, state.isOpaque);
        state.setColors(0xFF000000);
        state.setStrokeColors(0x80000000);
        // A translucent stroke counts once it is drawn, here with setLevel(2); setting an opaque
        // stroke color afterwards brings the flag back to true.
        state.setLevel(2);
        assertEquals(false, state.isOpaque);
        state.setStrokeColors(0xFF000000);
        assertEquals(true, state.isOpaque);
        state.setRadius(8);
        state.setLevel(2);
        assertEquals(false, state.isOpaque);
        state.setRadius(0);
        state.setAlpha(255);
        assertEquals(false, state.isOpaque);
    }

    /** shapeType against GradientIds: oval, a fill-less line, else a (rounded) rectangle. */
    @Test
    public void shapeTypeChoosesOvalLineOrRectangle() {
        GradientState state = new GradientState();
        state.setSolidColor(0xFF000000);
        state.shapeType = GradientIds.SHAPE_OVAL;
        assertEquals(1, draw(state.newDrawable()).getOvalPaintHistoryCount());

        state.shapeType = GradientIds.SHAPE_LINE;
        ShadowLegacyCanvas line = draw(state.newDrawable());
        // With setLevel(0) a line shape draws neither a line nor a path; after setLevel(2) it
        // draws exactly one line.
        assertEquals(0, line.getLinePaintHistoryCount() + line.getPathPaintHistoryCount());
        state.setLevel(2);
        assertEquals(1, draw(state.newDrawable()).getLinePaintHistoryCount());

        // A shapeType of 0 falls back to a rectangle, drawn as one path, and a solid color leaves
        // the paint without a shader.
        state.shapeType = 0;
        state.setLevel(0);
        state.setRadius(6);
        ShadowLegacyCanvas rect = draw(state.newDrawable());
        assertEquals(1, rect.getPathPaintHistoryCount());
        assertNull(rect.getDrawnPathPaint(0).getShader());
    }
}
