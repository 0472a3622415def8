/*
 * Accepts log calls of several shapes and discards them, since every method body is empty; the
 * class cannot be instantiated.
 */
package app.core;

public final class NoOpLogUtil
{
	public static void logMessage(String msg) {
	}

	public static void logWithArg(String msg, Object arg) {
	}

	public static void logWithArgs(String msg, Object arg1, Object arg2, Object arg3) {
	}

	public static void logEmpty() {
	}

	private NoOpLogUtil() {
	}
}
