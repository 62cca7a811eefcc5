/*
 * Both callbacks receive the dialog itself, so the listener can dismiss or keep it.
 */
package listener;

import android.app.Dialog;

/**
 * Positive and negative buttons of ActionDialog.
 */
public interface DialogButtonListener {
    void onPositiveClick(Dialog dialog);

    void onNegativeClick(Dialog dialog);
}
