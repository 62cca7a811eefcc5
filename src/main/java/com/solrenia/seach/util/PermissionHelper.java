/*
 * Checks and requests the storage permissions for the running API level. requestPermissions
 * returns at once when all are held. Otherwise it registers a one-off launcher in the activity's
 * result registry and launches it. On the result it unregisters the launcher and hands the map to
 * deliver, which splits the permissions into granted and denied and reports through Callback.
 */
package com.solrenia.seach.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The storage permissions the scans need: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO from API 33,
 * READ/WRITE_EXTERNAL_STORAGE below.
 */
public final class PermissionHelper {
    /**
     * Gives each request its own registry key, so overlapping requests do not replace each other's
     * launcher.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * Result of a request.
     */
    public interface Callback {
        /** All requested permissions are held. */
        void onGranted(List<String> grantedList);

        /**
         * Some were refused. isDoNotAskAgain is true when the system will no longer ask for one
         * of them, so only the app settings can grant it.
         */
        void onDenied(List<String> deniedList, boolean isDoNotAskAgain);
    }

    private PermissionHelper() {
    }

    public static String[] getStoragePermissions() {
        // From API 33 the old storage permissions no longer cover media, so the separate image and
        // video permissions are requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean hasPermissions(Context context) {
        for (String permission : getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the missing storage permissions and reports the answer. When all are already held,
     * onGranted runs at once.
     */
    public static void requestPermissions(ComponentActivity activity, Callback callback) {
        String[] permissions = getStoragePermissions();
        if (hasPermissions(activity)) {
            callback.onGranted(Arrays.asList(permissions));
            return;
        }
        // A launcher registered by key, without a lifecycle owner, can be registered at any time
        // but must be unregistered by hand.
        String key = "storage_permissions_" + NEXT_KEY.incrementAndGet();
        // The result callback needs the launcher in order to unregister it, but the launcher
        // exists only after register returns. A one-slot array carries it into the lambda.
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    deliver(activity, permissions, result, callback);
                });
        holder[0] = launcher;
        launcher.launch(permissions);
    }

    private static void deliver(Activity activity, String[] permissions, Map<String, Boolean> result,
                                Callback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            // A permission counts as granted if the result map says so or a fresh check does. This
            // covers a permission that is held but missing from the map.
            if (Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a denial, a false rationale is taken as "do not ask again". A single such
                // permission sets the flag for the whole list.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(denied, doNotAskAgain);
        }
    }
}
