/*
 * Names over 12 characters become their first 12 plus "..."; null, empty or shorter names return
 * unchanged.
 */
package com.heytap.quickgame.common.util;

import android.text.TextUtils;

public class NameTruncator {
    public static String truncateName(String nickname) {
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 12) {
            return nickname.substring(0, 12) + "...";
        }
        return nickname;
    }
}
