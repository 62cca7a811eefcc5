/*
 * Builder collects a layout id, the cancel flags and an optional size in dp. build makes a
 * titleless CommonDialog with that content, converting the size to pixels through SizeUtils before
 * setting it on the window's attributes.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A plain dialog that shows one layout, sized in dp by its Builder. Callers find the layout's
 * views with findViewById after show().
 */
public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        @LayoutRes
        public int layoutId;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /** Width and height in dp; 0 keeps the layout's own size. */
        public int width;
        public int height;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setLayout(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setWidth(int widthDp) {
            this.width = widthDp;
            return this;
        }

        public Builder setHeight(int heightDp) {
            this.height = heightDp;
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(context);
            // Must come before setContentView, as Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // setLayout must be called first, because a layoutId of 0 fails to inflate.
            dialog.setContentView(layoutId);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            // The window is only touched when a size is set, and each unset side keeps its layout
            // value.
            if (window != null && (width > 0 || height > 0)) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (width > 0) {
                    // dp2px multiplies by the screen density, so 300 dp at density 2.0 gives 600
                    // px.
                    params.width = SizeUtils.dp2px(width);
                }
                if (height > 0) {
                    params.height = SizeUtils.dp2px(height);
                }
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
