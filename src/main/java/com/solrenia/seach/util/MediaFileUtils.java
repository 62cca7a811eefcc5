/*
 * Classifies files as image or video by their lower-cased extension alone, checked against two
 * fixed lists with no look at file content. Both type checks share getExtension and hasExtension.
 * scanFiles collects folder entries through a FileFilter and walks subfolders depth first when
 * asked.
 */
package com.solrenia.seach.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tells photos and videos apart by their file extension and walks folders with a filter.
 */
public final class MediaFileUtils {

    /**
     * Entries must be lower case and without the dot, because getExtension lower-cases the
     * extension and strips the dot before comparing.
     */
    private static final String[] IMAGE_EXTENSIONS = {
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"
    };
    private static final String[] VIDEO_EXTENSIONS = {
            "mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv", "m4v", "ts"
    };

    private MediaFileUtils() {
    }

    /**
     * True for an existing regular file with an image extension.
     */
    public static boolean isImageFile(File file) {
        return file != null && file.isFile() && hasExtension(file.getName(), IMAGE_EXTENSIONS);
    }

    /**
     * True for an existing regular file with a video extension.
     */
    public static boolean isVideoFile(File file) {
        return file != null && file.isFile() && isVideoFormat(file);
    }

    /**
     * True when the name has a video extension; the file need not exist.
     */
    public static boolean isVideoFormat(File file) {
        return file != null && hasExtension(file.getName(), VIDEO_EXTENSIONS);
    }

    /**
     * Lower-case extension without the dot, or "" when the name has none.
     */
    public static String getExtension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // Examples: "a.JPG" gives "jpg"; "notes" (no dot) and "clip." (trailing dot) give "";
        // ".nomedia" gives "nomedia".
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        // Locale.US keeps lower-casing stable on devices whose locale changes letters such as I.
        return name.substring(dot + 1).toLowerCase(Locale.US);
    }

    private static boolean hasExtension(String name, String[] extensions) {
        String ext = getExtension(name);
        for (String e : extensions) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers every entry of the folder (and, when recursive, of its subfolders) to the filter and
     * returns the entries it accepted. A missing or unreadable folder gives an empty list.
     */
    public static List<File> scanFiles(String dirPath, FileFilter filter, boolean recursive) {
        List<File> accepted = new ArrayList<>();
        if (dirPath != null) {
            scanInto(new File(dirPath), filter, recursive, accepted);
        }
        return accepted;
    }

    private static void scanInto(File dir, FileFilter filter, boolean recursive, List<File> accepted) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A null filter accepts everything. Directories are offered to the filter too, so the
            // filter decides whether folders appear in the result.
            if (filter == null || filter.accept(child)) {
                accepted.add(child);
            }
            // Recursion happens whether or not the filter accepted the folder, so rejecting a
            // directory still walks its contents.
            if (recursive && child.isDirectory()) {
                scanInto(child, filter, true, accepted);
            }
        }
    }
}
