package app.log;

/**
 * 日志方法均为空实现，不输出任何内容
 */
public class AppLog {

    /**
     * Only read back by isDebugEnabled. Setting it makes no log method print anything, since their
     * bodies are empty.
     */
    public static boolean debugEnabled;

    public static void logVerbose(String sub, String message) {
    }

    public static void logDebug(String sub, String message) {
    }

    public static void logInfo(String sub, String message) {
    }

    public static void logWarning(String sub, String message) {
    }

    public static void logError(String sub, String message) {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        AppLog.debugEnabled = debugEnabled;
    }
}
