/*
 * Carries a Status chosen at construction and offers a static check on two package-prefix strings.
 */
package com.nearme.play.common.event;

import android.text.TextUtils;

public class HomeRefreshEvent {

    public enum Status{
        logout,
        theSame,
        diff,
        personal;
    }
    Status status;

    public HomeRefreshEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Compares only emptiness, never the text. TextUtils.isEmpty treats null and "" alike, so
     * ("a","b") and (null,"") give true, while ("a",null) and (null,"b") give false.
     */
    public static boolean isMatch(final String homePkgPrefix, final String accountKeyPkgPrefix) {
        if (TextUtils.isEmpty(homePkgPrefix) && !TextUtils.isEmpty(accountKeyPkgPrefix)) {
            return false;
        }
        return TextUtils.isEmpty(homePkgPrefix) || !TextUtils.isEmpty(accountKeyPkgPrefix);
    }
}
