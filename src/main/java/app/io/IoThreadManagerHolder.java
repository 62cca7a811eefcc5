/*
 * Keeps one IoThreadManager in a static final field, created when the class is initialised, and
 * hands it out through get.
 */
package app.io;

/**
 * Holds the one shared IoThreadManager, made on first use.
 */
public final class IoThreadManagerHolder {
    public static final IoThreadManager INSTANCE =
            new IoThreadManager(null);

    private IoThreadManagerHolder() {
    }

    public static IoThreadManager get() {
        return INSTANCE;
    }
}
