/*
 * Builds a modal card dialog from a layout. Builder inflates the layout, gives it a white rounded
 * background, then sets up the dialog and its window. The dialog keeps the inflated view so
 * setProgress can find its progress bar later. All Builder fields must be set before build, since
 * the dialog never reads them afterwards.
 */
package qb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A modal progress dialog showing one layout on a white card with rounded corners. setProgress
 * moves the first ProgressBar of the layout.
 */
public class LoadingDialog extends Dialog {
    /**
     * The inflated root passed to setContentView; setProgress searches it again on every call.
     */
    public final View contentView;

    public LoadingDialog(@NonNull Context context, View contentView) {
        super(context);
        this.contentView = contentView;
    }

    /**
     * Sets the progress of the layout's progress bar; a layout without one ignores it.
     */
    public void setProgress(int progress) {
        ProgressBar bar = findProgressBar(contentView);
        if (bar != null) {
            bar.setProgress(progress);
        }
    }

    /**
     * Searches depth-first in child order, so the first bar in layout order wins; returns null
     * when the tree has none.
     */
    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar bar = findProgressBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    public static class Builder {
        public final Context context;
        @LayoutRes
        public int layoutId;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /** Corner radius and height in dp; 0 keeps square corners and the layout's height. */
        public int radius;
        public int height;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder layout(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setRadius(int radiusDp) {
            this.radius = radiusDp;
            return this;
        }

        public Builder setHeight(int heightDp) {
            this.height = heightDp;
            return this;
        }

        public LoadingDialog build() {
            // Inflated with no parent, so layout_ attributes on the root are ignored. layoutId
            // must be set, or inflation fails.
            View view = LayoutInflater.from(context).inflate(layoutId, null, false);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // dp2px converts by screen density, e.g. 8dp on a density-2 screen gives 16px.
            background.setCornerRadius(SizeUtils.dp2px(radius));
            view.setBackground(background);

            LoadingDialog dialog = new LoadingDialog(context, view);
            // Must come before setContentView, because the platform rejects window features
            // requested after the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the card's rounded corners show instead of
                // the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Only the height is changed; the width stays the window's default.
                if (height > 0) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.height = SizeUtils.dp2px(height);
                    window.setAttributes(params);
                }
            }
            return dialog;
        }
    }
}
