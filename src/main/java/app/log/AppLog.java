/*
 * No-op logging facade: every log method discards its tag and message. The only state is a static
 * debug flag that callers can set and read.
 */
package app.log;

/**
 * 日志方法均为空实现，不输出任何内容
 */
public class AppLog {

    /**
     * Stored and returned only; no method here consults it.
     */
    public static boolean debugEnabled;

    public static void logVerbose(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        AppLog.debugEnabled = debugEnabled;
    }
}
