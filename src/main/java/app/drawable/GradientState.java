package app.drawable;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Shared state behind GradientShapeDrawable. Both newDrawable variants ignore Resources and hand
 * over this same object, so every drawable made from one state sees the same fields.
 */
public class GradientState extends Drawable.ConstantState {
    public int changingConfigurations;
    public int tintAlphaOverride = 0;
    public int strokeColorIndex = 0;
    public Orientation orientation;
    public int[] colorArray;
    public int[] strokeColors;
    public float[] strokeWidths;
    public boolean hasSolid;
    public boolean hasStrokeColor;
    public int solidColor;
    public int levelValue;
    public int strokeColor;
    public float gradientCenterRatioX;
    public float gradientCenterRatioY;
    public float radius;
    public float[] gradientPositions;
    public Rect padding;
    public int width;
    public int height;
    public float strokeDashWidth;
    public float strokeDashGap;
    public int shapeType;
    public int innerRadiusRatio;
    public int thicknessRatio;
    public float centerX;
    public float centerY;
    public float gradientSpread;
    public int innerRadius;
    public int cornerRadius;
    public int radiusFactor;
    public boolean hasSolidColor;
    public boolean hasStroke;
    public boolean isOpaque;
    public int[] tempColors;
    public int[] tempStrokeColors;
    public float[] tempPositions;
    public float[] positions;

    public GradientState() {
        this.orientation = Orientation.TOP_BOTTOM;
        this.levelValue = -1;
        this.width = -1;
        this.height = -1;
        this.centerX = 0.5f;
        this.centerY = 0.5f;
        this.gradientSpread = 0.5f;
    }

    /**
     * Arrays are cloned and padding copied into a new Rect, so changing them on the copy leaves
     * the source alone. tempColors, tempStrokeColors, tempPositions and positions are not copied
     * and stay null.
     */
    public GradientState(GradientState state) {
        this.orientation = Orientation.TOP_BOTTOM;
        this.levelValue = -1;
        this.width = -1;
        this.height = -1;
        this.centerX = 0.5f;
        this.centerY = 0.5f;
        this.gradientSpread = 0.5f;
        this.changingConfigurations = state.changingConfigurations;
        this.tintAlphaOverride = state.tintAlphaOverride;
        this.strokeColorIndex = state.strokeColorIndex;
        this.orientation = state.orientation;
        if (state.colorArray != null) {
            this.colorArray = state.colorArray.clone();
        }
        if (state.strokeColors != null) {
            this.strokeColors = state.strokeColors.clone();
        }
        if (state.strokeWidths != null) {
            this.strokeWidths = state.strokeWidths.clone();
        }
        this.hasSolid = state.hasSolid;
        this.hasStrokeColor = state.hasStrokeColor;
        this.solidColor = state.solidColor;
        this.levelValue = state.levelValue;
        this.strokeColor = state.strokeColor;
        this.gradientCenterRatioX = state.gradientCenterRatioX;
        this.gradientCenterRatioY = state.gradientCenterRatioY;
        this.radius = state.radius;
        if (state.gradientPositions != null) {
            this.gradientPositions = state.gradientPositions.clone();
        }
        if (state.padding != null) {
            this.padding = new Rect(state.padding);
        }
        this.width = state.width;
        this.height = state.height;
        this.strokeDashWidth = state.strokeDashWidth;
        this.strokeDashGap = state.strokeDashGap;
        this.shapeType = state.shapeType;
        this.innerRadiusRatio = state.innerRadiusRatio;
        this.thicknessRatio = state.thicknessRatio;
        this.centerX = state.centerX;
        this.centerY = state.centerY;
        this.gradientSpread = state.gradientSpread;
        this.hasSolidColor = state.hasSolidColor;
        this.hasStroke = state.hasStroke;
        this.isOpaque = state.isOpaque;
        this.innerRadius = state.innerRadius;
        this.cornerRadius = state.cornerRadius;
        this.radiusFactor = state.radiusFactor;
    }

    // True when the alpha byte of the color is 0xFF
    public static boolean isOpaque(int color) {
        // The mask is needed because >> sign-extends: 0xFF000000 >> 24 is -1, and -1 & 0xff is
        // 255.
        return (color >> 24 & 0xff) == 255;
    }

    /**
     * The first matching rule wins. With no solid color, every gradient color must be opaque, and
     * then either the single stroke color or every stroke color. A null colorArray and null
     * strokeColors count as opaque.
     */
    public final void updateOpaque() {
        if (this.tintAlphaOverride != 0) {
            this.isOpaque = false;
        } else if (this.radius > 0.0f || this.gradientPositions != null) {
            this.isOpaque = false;
        } else if (this.levelValue > 0 && !isOpaque(this.strokeColor)) {
            this.isOpaque = false;
        } else if (this.hasSolid) {
            this.isOpaque = isOpaque(this.solidColor);
        } else {
            if (this.colorArray != null) {
                for (int color : this.colorArray) {
                    if (!isOpaque(color)) {
                        this.isOpaque = false;
                        return;
                    }
                }
            }
            // With a single stroke color set, any strokeColors array is not checked.
            if (this.hasStrokeColor) {
                this.isOpaque = isOpaque(this.strokeColor);
            } else {
                if (this.strokeColors != null) {
                    for (int color : this.strokeColors) {
                        if (!isOpaque(color)) {
                            this.isOpaque = false;
                            return;
                        }
                    }
                }
                this.isOpaque = true;
            }
        }
    }

    /**
     * Only null also resets radius; a non-null array leaves radius as it is. isOpaque is not
     * recomputed here.
     */
    public void setGradientPositions(float[] positions) {
        this.gradientPositions = positions;
        if (positions == null) {
            this.radius = 0.0f;
        }
    }

    /**
     * Negative radii become 0. gradientPositions is always cleared, so this and
     * setGradientPositions undo each other.
     */
    public void setRadius(float rad) {
        if (rad < 0.0f) {
            rad = 0.0f;
        }
        this.radius = rad;
        this.gradientPositions = null;
    }

    public void setGradientCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
    }

    public void setGradientSpread(float spread) {
        this.gradientSpread = spread;
    }

    /**
     * Writes strokeColorIndex; strokeWidths is untouched.
     */
    public void setStrokeWidth(int value) {
        this.strokeColorIndex = value;
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    /**
     * Writes innerRadius, not strokeDashWidth.
     */
    public void setStrokeDashWidth(int value) {
        this.innerRadius = value;
    }

    /**
     * Writes cornerRadius, not strokeDashGap.
     */
    public void setStrokeDashGap(int value) {
        this.cornerRadius = value;
    }

    /**
     * Writes radiusFactor; shapeType is unchanged.
     */
    public void setShapeType(int type) {
        this.radiusFactor = type;
    }

    public void setInnerRadiusRatio(int ratio) {
        this.innerRadiusRatio = ratio;
    }

    /**
     * Any non-zero value forces isOpaque false, so setAlpha(255) still gives false.
     */
    public void setAlpha(int alpha) {
        this.tintAlphaOverride = alpha;
        updateOpaque();
    }

    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * Drops colorArray, so going back to a gradient needs setColors again.
     */
    public void setSolidColor(int color) {
        this.hasSolid = true;
        this.solidColor = color;
        this.colorArray = null;
        updateOpaque();
    }

    @Override
    public Drawable newDrawable() {
        return new GradientShapeDrawable(this);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new GradientShapeDrawable(this);
    }

    /**
     * Null gives solidColor 0, which has alpha 0 and so is never opaque; colorArray is kept in
     * that case. An empty array takes the gradient branch with no colors. The caller's array is
     * stored by reference.
     */
    public void setColors(int... colors) {
        if (colors == null) {
            this.solidColor = 0;
            this.hasSolid = true;
            updateOpaque();
        } else if (colors.length == 1) {
            this.hasSolid = true;
            this.solidColor = colors[0];
            this.colorArray = null;
        } else {
            this.hasSolid = false;
            this.solidColor = 0;
            this.colorArray = colors;
        }
        updateOpaque();
    }

    /**
     * Same rules as setColors, applied to the stroke fields.
     */
    public void setStrokeColors(int... colors) {
        if (colors == null) {
            this.strokeColor = 0;
            this.hasStrokeColor = true;
            updateOpaque();
        } else if (colors.length == 1) {
            this.hasStrokeColor = true;
            this.strokeColor = colors[0];
            this.strokeColors = null;
        } else {
            this.hasStrokeColor = false;
            this.strokeColor = 0;
            this.strokeColors = colors;
        }
        updateOpaque();
    }

    /**
     * updateOpaque does not read these fields, so its result is unchanged.
     */
    public void setGradientRadii(float x, float y) {
        this.gradientCenterRatioX = x;
        this.gradientCenterRatioY = y;
        updateOpaque();
    }

    /**
     * Any level above 0 makes a non-opaque strokeColor clear isOpaque.
     */
    public void setLevel(int level) {
        this.levelValue = level;
        updateOpaque();
    }
}
