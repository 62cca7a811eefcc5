/*
 * Static-only holder that every screen reads. Boolean flags and the saved media size go through
 * KeyValueStore under fixed keys with false or 0 as default, prices come from PriceStore and
 * exchange rates from RemoteConfig, while the scan folders, mediaSize and stop live only in
 * memory. checkSubs combines the three subscription flags, and checkSubsAndOpen turns a missing
 * subscription into a paywall launch.
 */
package com.solrenia.seach.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.solrenia.seach.activity.purchase.PurchaseActivity3;

import config.RemoteConfig;
import pricing.PriceStore;
import storage.KeyValueStore;

/**
 * The app's shared state: subscription and in-app purchase flags, rating, the scanned media size,
 * the scan and recover folders, the scan stop flag and product prices. Flags are kept in the app's
 * preferences, so they survive restarts. Only billing results (and test mode) set the purchase
 * flags.
 */
public final class ControllerModel {

    /** Folder the photo and video scans start from: the primary shared storage. */
    public static String startScanFile = Environment.getExternalStorageDirectory().getPath();

    /** Folder that recovered photos and videos are written to. */
    public static String recoverPath = Environment.getExternalStorageDirectory().getPath() + "/RestoreData";

    /** Bytes of media found by the running scan; saveMediaSize keeps it. */
    public static long mediaSize;

    /** Set to stop a running scan. */
    public static volatile boolean stop;

    /**
     * Never instantiated; all members are static.
     */
    private ControllerModel() {
    }

    /**
     * True while one of the subscriptions (free trial, weekly, annual) is active. Test mode and
     * in-app purchases do not count.
     */
    public static boolean checkSubs() {
        // Each call reads up to three stored flags; the first true one ends the check.
        return isSubsFree() || isSubsFreeWeek() || isSubsAnnual();
    }

    /**
     * True for a subscriber. Anyone else gets the paywall and false.
     */
    public static boolean checkSubsAndOpen(Context context) {
        if (checkSubs()) {
            return true;
        }
        // Opens the paywall and returns at once without waiting for a purchase, so false tells the
        // caller to stop the gated action.
        PurchaseActivity3.start(context, "openPur");
        return false;
    }

    /**
     * Opens the store's subscription page for productId, or the list of all subscriptions when
     * productId is empty.
     */
    public static void unsubscribe(Context context, String productId) {
        String url = "https://play.google.com/store/account/subscriptions";
        // With productId "annual", the same page gets sku=annual and package set to this app's
        // package name.
        if (!TextUtils.isEmpty(productId)) {
            url += "?sku=" + productId + "&package=" + context.getPackageName();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when nothing can open the link; the call then only logs.
            e.printStackTrace();
        }
    }

    public static boolean isSubsFree() {
        // A missing key reads as false, so a fresh install has no subscription or purchase until
        // billing stores one.
        return KeyValueStore.get("subs_free", false);
    }

    public static void setSubsFree(boolean value) {
        // A false here clears the subscription at the next checkSubs call.
        KeyValueStore.put("subs_free", value);
    }

    public static boolean isSubsFreeWeek() {
        return KeyValueStore.get("subs_free_week", false);
    }

    public static void setSubsFreeWeek(boolean value) {
        KeyValueStore.put("subs_free_week", value);
    }

    public static boolean isSubsAnnual() {
        return KeyValueStore.get("subs_annual", false);
    }

    public static void setSubsAnnual(boolean value) {
        KeyValueStore.put("subs_annual", value);
    }

    public static boolean isTest() {
        return KeyValueStore.get("test", false);
    }

    public static void setTest(boolean value) {
        KeyValueStore.put("test", value);
    }

    public static boolean isInAppVideo() {
        return KeyValueStore.get("in_app_video", false);
    }

    public static void setInAppVideo(boolean value) {
        KeyValueStore.put("in_app_video", value);
    }

    public static boolean isInAppData() {
        return KeyValueStore.get("in_app_data", false);
    }

    public static void setInAppData(boolean value) {
        KeyValueStore.put("in_app_data", value);
    }

    public static boolean isInAppDocuments() {
        return KeyValueStore.get("in_app_documents", false);
    }

    public static void setInAppDocuments(boolean value) {
        KeyValueStore.put("in_app_documents", value);
    }

    public static boolean isRating() {
        return KeyValueStore.get("rating", false);
    }

    public static void setRating(boolean value) {
        KeyValueStore.put("rating", value);
    }

    /**
     * The app keeps no store-review period, so this is never true.
     */
    public static boolean isReviewTime() {
        // Callers branching on it always take the non-review path.
        return false;
    }

    /**
     * When the weekly free trial started (ms), 0 when unknown, -1 once its revenue was logged.
     */
    public static long getFreeSubWeekTime() {
        return KeyValueStore.get("free_sub_week_time", 0L);
    }

    public static void setFreeSubWeekTime(long time) {
        KeyValueStore.put("free_sub_week_time", time);
    }

    public static boolean isStop() {
        return stop;
    }

    public static void setStop(boolean value) {
        // volatile, so a scan loop on another thread sees the change without locking.
        stop = value;
    }

    /** Keeps the media size of the last scan. */
    public static void saveMediaSize() {
        // getMediaSize reads this stored copy, not the field, so it shows the previous scan's
        // value until this runs.
        KeyValueStore.put("media_size", mediaSize);
    }

    public static long getMediaSize() {
        // 0 until saveMediaSize has run once.
        return KeyValueStore.get("media_size", 0L);
    }

    public static String getProductCurrency(String productId) {
        // USD is the fallback handed to PriceStore for products with no stored currency.
        return PriceStore.getCurrency(productId, "USD");
    }

    /** The product's price in micro-units (4990000 is 4.99), 0 when no details arrived yet. */
    public static long getProductPriceLong(String productId) {
        return PriceStore.getPriceMicros(productId, 0L);
    }

    /**
     * Units of the currency per US dollar, as the remote config gives them; 1 where it gives none.
     */
    public static double getExchangeRate(String currencyCode) {
        // The key is the currency code after "exchange_rate_", as in "exchange_rate_EUR", and a
        // stored "0.92" gives 0.92. A value that is not a number makes parseDouble throw
        // NumberFormatException.
        return Double.parseDouble(RemoteConfig.getString("exchange_rate_" + currencyCode, "1"));
    }
}
