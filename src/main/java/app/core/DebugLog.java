/*
 * Writes upgrade log lines through TagLogger with a "-->" prefix, and only while FileCleaner has
 * an instance. General messages also need DebugConfig.enabled; key messages do not. Failures are
 * logged under their own tag instead of thrown.
 */
package app.core;

public class DebugLog {

    /**
     * 记录一般信息
     */
    public static void debugMsg(String msg) {
        try {
            if (FileCleaner.getInstance() != null && DebugConfig.enabled)
                TagLogger.log("upgrade_debug", "-->" + msg);
        } catch (Exception e) {
            TagLogger.log("upgrade_LogUtil", "debugMsg failed : " + e.getMessage());
        }
    }

    /**
     * 记录关键信息
     */
    public static void keyMsg(String tag, String msg) {
        try {
            if (FileCleaner.getInstance() != null) {
                TagLogger.log("upgrade_key_msg", "-->" + tag + " " + msg);
            }
        } catch (Exception e) {
            TagLogger.log("upgrade_LogUtil", "keyMsg failed : " + e.getMessage());
        }
    }
}
