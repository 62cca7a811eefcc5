/*
 * Abstract base for a unit of work whose subclasses supply execute(). Each instance carries a
 * count, a timestamp that starts at 0 and an optional FragmentManager for that work to use.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;

import np.NPFog;

public abstract class FragmentTask {
    /**
     * 300 ms delay constant. The five code constants below are computed by NPFog.d when the class
     * loads.
     */
    public static final long delayMillis = 300L;
    public static final int codeA = NPFog.d(29702829);
    public static final int codeB = NPFog.d(29702828);
    public static final int codeC = NPFog.d(29702831);
    public static final int codeD = NPFog.d(29702830);
    public static final int codeE = NPFog.d(29702825);

    public int count;
    public long timestamp;
    public FragmentManager fragmentManager;

    public FragmentTask() {
        count = 0;
        timestamp = 0L;
    }

    public FragmentTask(int count) {
        this.count = count;
        this.timestamp = 0L;
    }

    public FragmentTask(int count, FragmentManager fragmentManager) {
        // fragmentManager stays null unless this three-argument constructor is used.
        this(count);
        this.fragmentManager = fragmentManager;
    }

    public abstract void execute();
}
