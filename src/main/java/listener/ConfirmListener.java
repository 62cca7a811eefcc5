/*
 * Callback pair for a dialog's two outcomes; neither passes any value back.
 */
package listener;

/**
 * Confirm and cancel of a dialog that passes nothing back.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
