/*
 * Draws an oval, line, ring or rectangle from a shared GradientState, using two anti-aliased
 * paints, a rect and a path that each draw call refills. draw first runs preparePaints, which sets
 * the fill color or gradient shader and the stroke and says whether a stroke applies. It then
 * insets the bounds by half the stroke width and picks the shape. gradientLine, buildRect and
 * buildRing supply the geometry, and applyAlpha folds the drawable's alpha and color filter into
 * both paints. The GradientState object also serves as this drawable's ConstantState, so its size,
 * padding, opacity and changing configurations come from it.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws the shape that a GradientState holds: filled with its solid color or a linear gradient of
 * its colors along its orientation, then outlined by its stroke. The shape is read from
 * state.shapeType and compared with GradientIds; any other value, 0 included, draws a rectangle.
 * The stroke is drawn when state.levelValue (the stroke width that updateOpaque checks) is above 0.
 */
public class GradientShapeDrawable extends Drawable {
    /**
     * Read on every draw and returned as the constant state; this class never writes to it.
     */
    public final GradientState state;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds inset by half the stroke width, rebuilt at the start of each draw and read by
     * buildRect.
     */
    public final RectF rect = new RectF();
    public final Path path = new Path();
    /**
     * Drawable-level alpha, 0 to 255, multiplied into each paint's own alpha in applyAlpha.
     */
    public int alpha = 255;
    public ColorFilter colorFilter;

    public GradientShapeDrawable(GradientState state) {
        this.state = state;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        boolean stroke = preparePaints(bounds);
        // Half the stroke lies inside the bounds, so the outline is not clipped.
        float inset = stroke ? strokePaint.getStrokeWidth() / 2f : 0f;
        // Example: stroke width 4 and bounds 0,0,100,50 give an inset of 2 and a rect of
        // 2,2,98,48; with no stroke the rect equals the bounds.
        rect.set(bounds.left + inset, bounds.top + inset,
                bounds.right - inset, bounds.bottom - inset);

        int shape = state.shapeType;
        if (shape == GradientIds.SHAPE_OVAL) {
            canvas.drawOval(rect, fillPaint);
            if (stroke) {
                canvas.drawOval(rect, strokePaint);
            }
        } else if (shape == GradientIds.SHAPE_LINE) {
            // A line has no fill: it is the stroke across the middle.
            if (stroke) {
                float y = rect.centerY();
                canvas.drawLine(rect.left, y, rect.right, y, strokePaint);
            }
        } else if (shape == GradientIds.SHAPE_RING) {
            buildRing(bounds);
            canvas.drawPath(path, fillPaint);
            if (stroke) {
                canvas.drawPath(path, strokePaint);
            }
        } else {
            buildRect();
            canvas.drawPath(path, fillPaint);
            if (stroke) {
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    /**
     * Sets the fill from the solid color or the gradient colors, and the stroke; returns whether a
     * stroke is drawn.
     */
    public boolean preparePaints(Rect bounds) {
        // Clears the shader from the last draw first, so a state now using a solid color is not
        // still painted with the old gradient.
        fillPaint.setShader(null);
        // One color is not enough for a gradient: with hasSolid false and a one-entry colorArray,
        // that entry becomes the solid fill, and with no colors solidColor is used.
        if (state.hasSolid || state.colorArray == null || state.colorArray.length < 2) {
            int color = state.hasSolid || state.colorArray == null || state.colorArray.length == 0
                    ? state.solidColor : state.colorArray[0];
            fillPaint.setColor(color);
        } else {
            // Positions are used only when there is one per color; otherwise null lets
            // LinearGradient spread the colors evenly.
            float[] positions = state.gradientPositions != null
                    && state.gradientPositions.length == state.colorArray.length
                    ? state.gradientPositions : null;
            float[] line = gradientLine(bounds);
            // An opaque color resets the paint alpha to 255 before applyAlpha scales it, since the
            // paint's alpha also dims the shader.
            fillPaint.setColor(Color.BLACK);
            fillPaint.setShader(new LinearGradient(line[0], line[1], line[2], line[3],
                    state.colorArray, positions, Shader.TileMode.CLAMP));
        }
        // applyAlpha reads the alpha that setColor just set, so the scaling never compounds across
        // draws.
        applyAlpha(fillPaint);

        // A width of 0 or less means no stroke, and the stroke paint keeps whatever it held
        // before.
        if (state.levelValue <= 0) {
            return false;
        }
        int strokeColor = state.hasStrokeColor || state.strokeColors == null
                || state.strokeColors.length == 0 ? state.strokeColor : state.strokeColors[0];
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(state.levelValue);
        // A dash width above 0 gives a dash-then-gap pattern starting at phase 0; otherwise null
        // removes a dash left from an earlier draw.
        strokePaint.setPathEffect(state.strokeDashWidth > 0
                ? new DashPathEffect(new float[]{state.strokeDashWidth, state.strokeDashGap}, 0)
                : null);
        applyAlpha(strokePaint);
        return true;
    }

    /**
     * Start and end points (x0, y0, x1, y1) of the gradient for the state's orientation.
     */
    public float[] gradientLine(Rect bounds) {
        Orientation orientation = state.orientation == null
                ? Orientation.TOP_BOTTOM : state.orientation;
        // Horizontal directions keep y at the top edge and vertical ones keep x at the left edge,
        // so with CLAMP the color changes along one axis only. Example: LEFT_RIGHT on bounds
        // 0,0,100,50 gives (0,0) to (100,0).
        switch (orientation) {
            case TR_BL:
                return new float[]{bounds.right, bounds.top, bounds.left, bounds.bottom};
            case RIGHT_LEFT:
                return new float[]{bounds.right, bounds.top, bounds.left, bounds.top};
            case BR_TL:
                return new float[]{bounds.right, bounds.bottom, bounds.left, bounds.top};
            case BOTTOM_TOP:
                return new float[]{bounds.left, bounds.bottom, bounds.left, bounds.top};
            case BL_TR:
                return new float[]{bounds.left, bounds.bottom, bounds.right, bounds.top};
            case LEFT_RIGHT:
                return new float[]{bounds.left, bounds.top, bounds.right, bounds.top};
            case TL_BR:
                return new float[]{bounds.left, bounds.top, bounds.right, bounds.bottom};
            case TOP_BOTTOM:
            default:
                return new float[]{bounds.left, bounds.top, bounds.left, bounds.bottom};
        }
    }

    /**
     * A rectangle with state.radius corners.
     */
    public void buildRect() {
        path.reset();
        if (state.radius > 0) {
            path.addRoundRect(rect, state.radius, state.radius, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
    }

    /**
     * A ring centred in the bounds. Its inner radius is state.innerRadius, or the width divided by
     * innerRadiusRatio (3 when unset); its thickness is the width divided by thicknessRatio (9
     * when unset).
     */
    public void buildRing(Rect bounds) {
        float width = bounds.width();
        // Example: width 90 with no inner radius and both ratios unset gives inner 30, thickness
        // 10 and an outer circle of radius 40.
        float inner = state.innerRadius > 0 ? state.innerRadius
                : width / (state.innerRadiusRatio > 0 ? state.innerRadiusRatio : 3);
        float thickness = width / (state.thicknessRatio > 0 ? state.thicknessRatio : 9);
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        path.reset();
        // EVEN_ODD makes the area inside both circles a hole, so only the band between radius
        // inner and inner + thickness is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(cx, cy, inner + thickness, Path.Direction.CW);
        path.addCircle(cx, cy, inner, Path.Direction.CW);
    }

    public void applyAlpha(Paint paint) {
        // Keeps the color's own alpha, scaled by the drawable's alpha.
        paint.setAlpha(Math.round(paint.getAlpha() * alpha / 255f));
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return state.isOpaque && alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.height;
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (state.padding != null) {
            padding.set(state.padding);
            return true;
        }
        // Without state padding, Drawable's own getPadding applies, which reports no padding.
        return super.getPadding(padding);
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
