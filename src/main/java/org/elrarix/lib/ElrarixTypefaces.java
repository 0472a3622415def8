/*
 * Caches typefaces by path so each font is loaded once per process, with access synchronized
 * across callers.
 */
package org.elrarix.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class ElrarixTypefaces
{
	private static final HashMap<String, Typeface> sTypefaceCache = new HashMap<String, Typeface>();

	public synchronized static Typeface get(Context context, String assetPath) {
		if (!sTypefaceCache.containsKey(assetPath)) {
			Typeface typeface;
			// A leading "/" marks a file system path; other paths are read from the app's assets.
			if (assetPath.startsWith("/"))
			    typeface = Typeface.createFromFile(assetPath);
			else
			    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);

			sTypefaceCache.put(assetPath, typeface);
		}

		return sTypefaceCache.get(assetPath);
	}
}
