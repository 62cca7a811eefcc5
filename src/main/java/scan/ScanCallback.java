/*
 * Single-method interface, so a lambda or method reference can serve as the callback.
 */
package scan;

/**
 * Receives one scan result: its position and two strings (file type and path).
 */
public interface ScanCallback {
    void onScanResult(int position, String fileType, String path);
}
