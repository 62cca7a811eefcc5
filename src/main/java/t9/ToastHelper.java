/*
 * Shows a short toast from a string resource.
 */
package t9;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts from string resources.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context context, @StringRes int resId) {
        // Using the application context keeps the toast from holding on to the caller's Activity.
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
