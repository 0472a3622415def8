/*
 * Holds event-name strings as public static fields; they aren't final, so any code can reassign
 * them.
 */
package com.nearme.play.common.stat;

public class StatEventNames {
    public static String inviteFriendEvent = "Invate_new_friend";
    public static String bindAccountEvent = "Bind_account";
    public static String privateEvent = "Private";
    public static String messageNoticeEvent = "Message_notice";
    public static String agreementEvent = "Agreement";
    public static String aboutEvent = "About_HeyFun";
    public static String signOutEvent = "Sign_out";
}
