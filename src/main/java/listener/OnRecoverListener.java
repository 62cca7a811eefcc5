/*
 * Turns a viewer's result callback into a recovery request.
 */
package listener;

import viewer.ViewerResultListener;

/**
 * Starts the recovery of one found file. The viewer's result (position, type, path) is a request
 * to recover that file, so it is passed on to onRecover.
 */
public interface OnRecoverListener extends ViewerResultListener {
    void onRecover(int position, String fileType, String path);

    /**
     * Implementers write only onRecover; a viewer's onResult call reaches it with the same three
     * arguments unchanged.
     */
    @Override
    default void onResult(int position, String fileType, String path) {
        onRecover(position, fileType, path);
    }
}
