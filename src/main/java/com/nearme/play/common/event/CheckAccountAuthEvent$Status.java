/*
 * Lists two account authentication states; declaration order gives auth ordinal 0 and unAuth
 * ordinal 1.
 */
package com.nearme.play.common.event;

public enum CheckAccountAuthEvent$Status {
    // 账号已认证
    auth,

    // 账号未认证
    unAuth,
    ;
}
