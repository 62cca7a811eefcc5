/*
 * Two callbacks, one per button, each receiving the Dialog that raised it.
 */
package callback;

import android.app.Dialog;

/**
 * Receives the two buttons of a confirm dialog. The dialog is passed while it is still showing.
 */
public interface DialogButtonListener {
    void onConfirm(Dialog dialog);

    void onCancel(Dialog dialog);
}
