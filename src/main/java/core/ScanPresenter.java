/*
 * A single instance is made when the class loads, and the private constructor keeps it the only
 * one.
 */
package core;

/**
 * The one scan presenter shared by the list fragments.
 */
public final class ScanPresenter {
    private static final ScanPresenter INSTANCE = new ScanPresenter();

    private ScanPresenter() {
    }

    public static ScanPresenter getInstance() {
        return INSTANCE;
    }
}
