/*
 * Receives the reminder's close broadcast and cancels that notification through the shared
 * NotificationHelper instance.
 */
package com.solrenia.seach.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import yb.NotificationHelper;

/**
 * Target of the close button on NotificationHelper's reminder: cancels the notification whose id
 * comes in the "notify_id" extra.
 */
public class NotifyCancelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("notify_id", -1);
        // -1 is the default for a missing extra, so an intent without an id cancels nothing.
        if (id != -1) {
            NotificationHelper.getInstance(context).cancelNotification(id);
        }
    }
}
