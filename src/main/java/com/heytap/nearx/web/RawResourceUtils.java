/*
 * Reads a raw resource whole into a String through chunked reads, closing the reader quietly when
 * done.
 */
package com.heytap.nearx.web;

import android.content.Context;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

public class RawResourceUtils {

	static void close(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			// Ignore
		}
	}

	public static String load(Context context, int resId) {
		StringBuilder builder = new StringBuilder(512);
		InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().openRawResource(resId));
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

		try {
			char[] temp = new char[512];
			// Reads up to 512 chars per pass until read returns -1; if a read fails, the text
			// gathered so far is returned, which may be empty.
			for (int len; (len = bufferedReader.read(temp)) != -1;) {
				builder.append(temp, 0, len);
			}
		} catch (Exception e) {
			// Ignore
		} finally {
			close(bufferedReader);
		}

		return builder.toString();
	}

}
