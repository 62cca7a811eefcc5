/*
 * One callback that hands an item's position, file type and path back to its caller.
 */
package viewer;

/**
 * Gets the viewer's result once the shown item is unlocked.
 */
public interface ViewerResultListener {
    void onResult(int position, String fileType, String path);
}
