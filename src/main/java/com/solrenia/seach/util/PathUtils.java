/*
 * Locates the removable SD card. It checks each of the app's external files folders in turn and
 * trims the first mounted removable one back to its volume root.
 */
package com.solrenia.seach.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage roots: the removable SD card, which the photo and video scans start from when the user
 * picks the card.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * Whether a removable SD card is mounted.
     */
    public static boolean hasSdCard(Context context) {
        return getSdCardPath(context) != null;
    }

    /**
     * The root the card scan starts from: the SD card's root, or null when there is no card.
     */
    public static String getRootPath(Context context) {
        return getSdCardPath(context);
    }

    /**
     * Root folder of the first mounted removable volume, found from the app's external files
     * folders (".../Android/data/pkg/files" on each volume), or null.
     */
    public static String getSdCardPath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs == null) {
            return null;
        }
        for (File dir : dirs) {
            // An entry can be null for a volume that is not available. The built-in primary
            // storage is skipped by the removable check.
            if (dir == null || !Environment.isExternalStorageRemovable(dir)
                    || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int index = path.indexOf("/Android/");
            // Example: "/storage/card/Android/data/pkg/files" becomes "/storage/card". A path
            // without "/Android/" is returned whole.
            return index > 0 ? path.substring(0, index) : path;
        }
        return null;
    }
}
