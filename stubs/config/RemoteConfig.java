package config;

/**
 * Stand-in for the remote config service. Nothing is fetched here, so every key answers the
 * caller's default.
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
