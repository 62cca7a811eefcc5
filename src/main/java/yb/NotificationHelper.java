package yb;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.apm.insight.l.z_2;
import com.blankj.utilcode.util.AppUtils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.SplashActivity;
import com.solrenia.seach.activity.PushActivity;
import com.solrenia.seach.activity.ScanActivity;
import com.solrenia.seach.service.NotifyCancelReceiver;
import com.solrenia.seach.util.SettingsUtil;

import np.NPFog;

import t9.PendingIntentFlags;
import t9.DateFormatter;
import analytics.AnalyticsTracker;
import appmode.AppModeChecker;

/**
 * Lazily created singleton. Image, scan and reminder notifications all post under R.id.tt, so each
 * replaces the last. The service notification uses R.id.tu.
 */
public class NotificationHelper {
    public static final String MEDIA_CHANNEL_ID = "restore_media_channel";
    public static final String SERVICE_CHANNEL_ID = "restore_service_channel";
    public static final String TAG = "NotifyManager";
    public static final int DEFAULT_NOTIFY_ID = NPFog.d(29699607);
    public static NotificationHelper instance;
    public final Context context;
    public final NotificationManager notificationManager;
    public PendingIntent scanIntent;
    public PendingIntent splashIntent;
    public NotificationCompat.Builder mediaBuilder;
    public NotificationCompat.Builder serviceBuilder;

    /**
     * The application context is kept so the singleton does not hold on to the caller's Activity.
     */
    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        initPendingIntents();
        createChannels();
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    /**
     * Channel importance cannot change once a channel exists on a device, so editing it here only
     * affects fresh installs unless the ID changes.
     */
    public final void createChannels() {
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(SERVICE_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(context.getText(R.string.pk))
                        .build()
        );
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(MEDIA_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(context.getText(R.string.pj))
                        .build()
        );
    }

    /**
     * PendingIntent matching ignores extras, so each offset needs its own request code or
     * FLAG_UPDATE_CURRENT would overwrite the others. Offsets 0, 1 and -1 give request codes 6, 7
     * and 5.
     */
    public final PendingIntent buildPendingIntent(Intent intent, int offset) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notify_start", offset);
        return PendingIntent.getActivity(context, offset + 6, intent,
                PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT, true));
    }

    /**
     * splashIntent and scanIntent share request code R.id.tt but target different activities, so
     * they stay distinct PendingIntents.
     */
    public final void initPendingIntents() {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.putExtra("notify_start", 2);
        splashIntent = PendingIntent.getActivity(context, R.id.tt, launchIntent,
                PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT, false));

        Intent scanActivityIntent = new Intent(context, ScanActivity.class);
        scanActivityIntent.putExtra("scan_type", "photo");
        scanActivityIntent.putExtra("is_sd_card", false);
        scanActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        scanIntent = PendingIntent.getActivity(context, R.id.tt, scanActivityIntent,
                PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT, false));

        // Reused across calls; showImageNotification replaces its custom views each time.
        mediaBuilder = new NotificationCompat.Builder(context, MEDIA_CHANNEL_ID)
                .setSmallIcon(R.mipmap.a)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setVibrate(new long[]{0})
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setContentIntent(splashIntent);

        // One RemoteViews serves as the content, heads-up and big views. Its three buttons open
        // SplashActivity with notify_start 0, 1 and -1.
        RemoteViews serviceViews = new RemoteViews(context.getPackageName(), R.layout.h9);
        Intent photoIntent = new Intent(context, SplashActivity.class);
        Intent videoIntent = new Intent(context, SplashActivity.class);
        Intent openAppIntent = new Intent(context, SplashActivity.class);
        serviceViews.setOnClickPendingIntent(R.id.v_, buildPendingIntent(photoIntent, 0));
        serviceViews.setOnClickPendingIntent(R.id.a3h, buildPendingIntent(videoIntent, 1));
        serviceViews.setOnClickPendingIntent(R.id.e1, buildPendingIntent(openAppIntent, -1));

        serviceBuilder = new NotificationCompat.Builder(context, SERVICE_CHANNEL_ID)
                .setSmallIcon(R.drawable.mu)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setContent(serviceViews)
                .setCustomHeadsUpContentView(serviceViews)
                .setCustomContentView(serviceViews)
                .setCustomBigContentView(serviceViews)
                .setContentIntent(splashIntent);

    }

    /**
     * Scans up to 10 running tasks and moves the first one from this package to the front. Any
     * failure is only logged, so callers carry on.
     */
    public final void bringAppToFront() {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(10)) {
                ComponentName componentName = z_2.a(runningTaskInfo);
                if (componentName.getPackageName().equals(this.context.getPackageName())) {
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    return;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The expanded image layout is used only above API 26 and for type 1 or 2. If the bitmap load
     * throws, the image view is hidden and the notification still posts.
     */
    public void showImageNotification(String url, int type) {
        boolean useImageLayout = Build.VERSION.SDK_INT > Build.VERSION_CODES.O && (type == 1 || type == 2);
        RemoteViews imageViews;
        if (useImageLayout) {
            imageViews = new RemoteViews(context.getPackageName(), R.layout.gq);
            try {
                Bitmap bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(url).submit().get();
                imageViews.setImageViewBitmap(R.id.wo, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                imageViews.setViewVisibility(R.id.wo, View.GONE);
            }
        } else {
            imageViews = new RemoteViews(context.getPackageName(), R.layout.gr);
        }
        // The collapsed view always uses layout gr, whatever the type.
        RemoteViews collapsedViews = new RemoteViews(context.getPackageName(), R.layout.gr);
        imageViews.setOnClickPendingIntent(R.id.ft, splashIntent);
        imageViews.setImageViewResource(R.id.n9, R.drawable.mp);
        int titleRes = NPFog.d(2128034348);
        imageViews.setTextViewText(R.id.u3, context.getString(titleRes));
        imageViews.setTextViewText(R.id.u2, DateFormatter.formatNow("HH:mm"));
        int tipRes = NPFog.d(2128033955);
        imageViews.setTextViewText(R.id.u1, context.getString(tipRes));

        collapsedViews.setOnClickPendingIntent(R.id.ft, splashIntent);
        collapsedViews.setImageViewResource(R.id.n9, R.drawable.mp);
        collapsedViews.setTextViewText(R.id.u3, context.getString(titleRes));
        collapsedViews.setTextViewText(R.id.u2, DateFormatter.formatNow("HH:mm"));
        collapsedViews.setTextViewText(R.id.u1, context.getString(tipRes));

        Notification notification = mediaBuilder
                .setCustomContentView(collapsedViews)
                .setCustomBigContentView(imageViews)
                .build();
        // Cancelling first makes notify post a new notification instead of updating the one with
        // the same ID.
        notificationManager.cancel(R.id.tt);
        notificationManager.notify(R.id.tt, notification);
    }

    public void showPushNotification(int type) {
        Intent intent = PushActivity.createIntent(this.context, type);
        // NEW_TASK is required by the startActivity fallback, which runs from the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                this.context,
                5306,
                intent,
                PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT, false));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MEDIA_CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.a)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE);
        // Below API 31 the activity is launched directly and nothing is posted. From 31 on, a
        // notification with ID 5306 is posted instead, and opening it launches the activity.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            this.bringAppToFront();
            try {
                resultPendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                context.startActivity(intent);
            }
        }else {
            notificationManager.cancel(5306);
            notificationManager.notify(5306, builder.build());
        }

    }

    public void showScanNotification() {
        RemoteViews progressViews = new RemoteViews(context.getPackageName(), R.layout.gr);
        progressViews.setOnClickPendingIntent(R.id.ft, scanIntent);
        progressViews.setImageViewResource(R.id.n9, R.mipmap.a);
        progressViews.setTextViewText(R.id.u3, context.getString(NPFog.d(2128034348)));
        progressViews.setTextViewText(R.id.u2, DateFormatter.formatNow("HH:mm"));
        progressViews.setTextViewText(R.id.u1, context.getString(NPFog.d(2128033954)));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MEDIA_CHANNEL_ID)
                .setSmallIcon(R.drawable.mu)
                .setOngoing(false)
                .setOnlyAlertOnce(false)
                .setShowWhen(false)
                .setContentIntent(scanIntent)
                .setCustomContentView(progressViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // The decorated style is applied only from API 32.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }

        notificationManager.cancel(R.id.tt);
        notificationManager.notify(R.id.tt, builder.build());
    }

    /**
     * Returns at once when notifications are disabled in settings. Actions outside 0–6 leave the
     * text and the notify_start extra unset, but are still logged and posted.
     */
    public void showReminderNotification(int action) {
        if (SettingsUtil.isNotificationDisabled(context)) return;

        RemoteViews progressViews = new RemoteViews(context.getPackageName(), R.layout.h8);
        Intent launchIntent = new Intent(context, SplashActivity.class);

        switch (action) {
            case 0:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033979)));
                launchIntent.putExtra("notify_start", 0);
                break;
            case 1:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033978)));
                launchIntent.putExtra("notify_start", 1);
                break;
            case 2:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033973)));
                launchIntent.putExtra("notify_start", 1);
                break;
            case 3:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033972)));
                launchIntent.putExtra("notify_start", 0);
                break;
            case 4:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033982)));
                launchIntent.putExtra("notify_start", 0);
                break;
            case 5:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033977)));
                launchIntent.putExtra("notify_start", 0);
                break;
            case 6:
                progressViews.setTextViewText(R.id.hl, context.getString(NPFog.d(2128033976)));
                launchIntent.putExtra("notify_start", 1);
                break;
        }

        // Carries R.id.tt so the receiver can cancel the notification this view belongs to.
        Intent cancelIntent = new Intent(context, NotifyCancelReceiver.class);
        cancelIntent.putExtra("notify_id", R.id.tt);
        cancelIntent.setAction("com.solrenia.seach.action.NotifyCancel");
        progressViews.setOnClickPendingIntent(R.id.h2, PendingIntent.getBroadcast(context, R.id.tt, cancelIntent,
                PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT, false)));

        // A request code of its own, so FLAG_UPDATE_CURRENT leaves splashIntent's notify_start 2.
        PendingIntent contentIntent = PendingIntent.getActivity(context, R.id.tt + 1, launchIntent,
                PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT, false));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MEDIA_CHANNEL_ID);
        if (AppModeChecker.isEnabled()) {
            builder.setOngoing(true);
        } else {
            builder.setOngoing(false);
        }
        // Action 3, for example, is logged as "push:3".
        AnalyticsTracker.getInstance().logEvent("push", "push:" + action);

        builder.setSmallIcon(R.drawable.mu)
                .setOnlyAlertOnce(false)
                .setShowWhen(false)
                .setContentIntent(contentIntent)
                .setContent(progressViews)
                .setCustomHeadsUpContentView(progressViews)
                .setCustomContentView(progressViews)
                .setCustomBigContentView(progressViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }

        notificationManager.cancel(R.id.tt);
        notificationManager.notify(R.id.tt, builder.build());
    }

    public void showServiceNotification() {
        notificationManager.notify(R.id.tu, serviceBuilder.build());
    }

    /**
     * If the check is false, the service is not moved to the foreground.
     */
    public void startForeground(Service service) {
        if (AppUtils.isAppForeground()) {
            service.startForeground(R.id.tu, serviceBuilder.build());
        }
    }
}
