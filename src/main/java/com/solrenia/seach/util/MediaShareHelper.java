/*
 * Builds ACTION_SEND or ACTION_SEND_MULTIPLE intents and always sends them through a chooser. File
 * paths become content URIs through FileProvider under one fixed authority. startChooser adds the
 * read grant so the receiving app can open those URIs.
 */
package com.solrenia.seach.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system share sheet for files (through the app's FileProvider) or for a text.
 */
public final class MediaShareHelper {

    /**
     * Must match the provider authority declared in the manifest. getUriForFile throws for a
     * mismatched authority or for a path outside the provider's configured folders.
     */
    private static final String AUTHORITY = "com.game.recycle.bin.restore.data.fileProvider";

    private MediaShareHelper() {
    }

    /**
     * Shares one file with the given MIME type.
     */
    public static void share(Context context, String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType == null ? "*/*" : mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, toUri(context, path));
        startChooser(context, intent);
    }

    /**
     * Shares a text, such as the app's store link.
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    /**
     * Shares one file, its MIME type taken from its extension.
     */
    public static void shareFile(Context context, String path) {
        share(context, path, getMimeType(path));
    }

    /**
     * Shares several files in one intent.
     */
    public static void shareFiles(Context context, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(toUri(context, path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // One wildcard type covers a mix of photos and videos in a single intent.
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(context, intent);
    }

    private static Uri toUri(Context context, String path) {
        return FileProvider.getUriForFile(context, AUTHORITY, new File(path));
    }

    private static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MediaFileUtils.getExtension(path));
        return type == null ? "*/*" : type;
    }

    private static void startChooser(Context context, Intent intent) {
        // Without this flag, the receiving apps could not read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires a new task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
