/*
 * Reads the installer package name from PackageManager, with getInstallSourceInfo from API level R
 * onward and the deprecated getInstallerPackageName before it, and compares it with the Play Store
 * package. Any lookup failure yields null, which counts as not installed from the store. The store
 * address is STORE_URL followed by the app's package name.
 */
package appmode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * Tells how the app is installed and gives its store listing. The app runs in store mode when
 * Google Play installed it.
 */
public final class AppModeChecker {
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    private AppModeChecker() {
    }

    /**
     * True when the app was installed from Google Play.
     */
    public static boolean isEnabled() {
        // equals is called on the constant, so a null installer simply gives false.
        return PLAY_STORE_PACKAGE.equals(getInstaller(Utils.getApp()));
    }

    /**
     * What the share button sends in this mode: the app's store listing.
     */
    public static String getMode() {
        return getStoreUrl();
    }

    /**
     * Web address of this app's Google Play page.
     */
    public static String getStoreUrl() {
        return STORE_URL + Utils.getApp().getPackageName();
    }

    @SuppressWarnings("deprecation")
    private static String getInstaller(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
