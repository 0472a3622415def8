/*
 * Sets up SoLoader once, initializing it if needed and prepending the app's native library
 * directory as the first search source. Uses a double check on a volatile flag, and the flag is
 * set even when setup throws, so a failure is not retried.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.soloader.DirectorySoSource;
import com.facebook.soloader.SoLoader;

import java.io.File;

@SuppressLint("NewApi")
public class NativeLibLoader {
	private static volatile boolean initialized = false;

	public static void load(Context context) {
		if (initialized) {
			return;
		}

		synchronized (NativeLibLoader.class) {
			if (initialized) {
				return;
			}
			try {
				if (!SoLoader.isInitialized()) {
					SoLoader.init(context, false);
				}

				File dir = new File(context.getApplicationInfo().nativeLibraryDir);

				DirectorySoSource so = new DirectorySoSource(dir, 0);
				SoLoader.prependSoSource(so);
				GameRuntimeLogger.info("NativeLibraryUtil", "add path:" + dir);
			} catch (Exception e) {
				e.printStackTrace();
			}
			initialized = true;
		}
	}
}
