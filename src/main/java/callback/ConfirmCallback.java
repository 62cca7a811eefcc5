package callback;

import listener.ConfirmListener;

/**
 * The same confirm/cancel pair as ConfirmListener, so it can be given to ConfirmDialogBuilder.
 */
public interface ConfirmCallback extends ConfirmListener {
}
