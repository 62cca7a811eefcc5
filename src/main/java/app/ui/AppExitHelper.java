/*
 * Static helpers that act for the whole app through Utils.getApp(): finishing every activity, or
 * sending ACTION_VIEW intents for a web address or the store page. Each view request goes through
 * startView, which reports whether an activity took it, so openMarketPage can fall back from the
 * market scheme to the Google Play web address.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import appmode.AppModeChecker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Leaving the app: closing all of its screens, and opening a web page or its store page.
 */
public final class AppExitHelper {
    private AppExitHelper() {
    }

    /**
     * Finishes every open activity of the app.
     */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * Opens the address in a browser; does nothing when no app can show it.
     */
    public static void openUrl(String url) {
        startView(Uri.parse(url));
    }

    /**
     * Opens this app's store page.
     */
    public static void openMarket() {
        openMarketPage(Utils.getApp().getPackageName());
    }

    /**
     * Opens the package's page in the store app, or its Google Play web page when no store app
     * can show it.
     */
    public static void openMarketPage(String packageName) {
        if (!startView(Uri.parse("market://details?id=" + packageName))) {
            startView(Uri.parse(AppModeChecker.STORE_URL + packageName));
        }
    }

    private static boolean startView(Uri uri) {
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
