/*
 * Bridges the system clipboard and native code: one method reads the first clip item as text and
 * hands it to JNI, and the other replaces the clipboard with plain text.
 */
package com.nearme.instant.game.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.nearme.instant.game.JNI;

public class ClipboardUtil {
    public static void pushClipboardData(Activity activity) {
        // Stays null when the clipboard is empty or reading fails, and native code still receives
        // the call with null.
        String result = null;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // coerceToText turns a non-text item, such as a URI, into a string.
                result = clipData.getItemAt(0).coerceToText(activity).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JNI.pushClipboardData(result);
    }

    public static void writeClipboard(Activity activity, String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is null; only the text is stored.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
