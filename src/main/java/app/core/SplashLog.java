/*
 * Logs splash-screen messages through QGLog with each tag prefixed by splash_; exceptions go to
 * error level as their toString text, under the bare prefix.
 */
package app.core;

import com.nearme.play.log.QGLog;

/**
 * 闪屏日志
 */
public class SplashLog {

	public static void info(String tag, String msg) {
		QGLog.debug("splash_" + tag, msg);
	}

	public static void debug(String tag, String msg) {
		QGLog.info("splash_" + tag, msg);
	}

	public static void warn(String tag, String msg) {
		QGLog.warn("splash_" + tag, msg);
	}

	public static void logException(Exception e) {
		QGLog.error("splash_", e.toString());
	}
}
