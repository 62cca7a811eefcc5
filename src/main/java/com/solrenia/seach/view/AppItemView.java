/*
 * Builds a vertical, centred, clickable LinearLayout holding an ImageView above a TextView. Both
 * children are filled from the layout's attributes at construction, and code can replace either
 * one later through setIcon and setTitle.
 */
package com.solrenia.seach.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An action item: an icon above a label, set from android:src and android:text in the layout or
 * from code.
 */
public class AppItemView extends LinearLayout {

    /** Sorted by id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView iconView;
    private final TextView labelView;

    public AppItemView(Context context) {
        this(context, null);
    }

    public AppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        iconView = new ImageView(context);
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // From the code-only constructor attrs is null, so only the theme can supply these values;
        // indexes 0 and 1 below follow the order of ATTRS.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        iconView.setImageDrawable(a.getDrawable(0));
        labelView.setText(a.getText(1));
        // The TypedArray is pooled and must be recycled once it has been read.
        a.recycle();
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(int resId) {
        labelView.setText(resId);
    }
}
