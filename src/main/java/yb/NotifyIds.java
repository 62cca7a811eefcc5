package yb;

import np.NPFog;

public class NotifyIds {

    public static final int ID_SCAN = NPFog.d(29702829);

    public static final int ID_SPLASH = NPFog.d(29702828);

    public static final int ID_CLEAN = NPFog.d(29702831);

    /**
     * Same argument as ID_SCAN.
     */
    public static final int ID_PUSH = NPFog.d(29702829);

    /**
     * Same argument as ID_SPLASH.
     */
    public static final int ID_REMINDER = NPFog.d(29702828);

    /**
     * Same argument as ID_CLEAN.
     */
    public static final int ID_SERVICE = NPFog.d(29702831);

    public static final int ID_PROGRESS = NPFog.d(29702830);

    public static final int ID_ALERT = NPFog.d(29702825);

    public static final int ID_BADGE = NPFog.d(29702824);

    public static final int ID_CANCEL = NPFog.d(29702827);
}
