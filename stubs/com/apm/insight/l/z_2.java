package com.apm.insight.l;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * Stand-in for a helper of the APMInsight crash-report SDK (z_2 in the app's obfuscated code).
 */
public final class z_2 {

    private z_2() {
    }

    /**
     * The activity at the top of a running task.
     */
    public static ComponentName a(ActivityManager.RunningTaskInfo taskInfo) {
        return taskInfo.topActivity;
    }
}
