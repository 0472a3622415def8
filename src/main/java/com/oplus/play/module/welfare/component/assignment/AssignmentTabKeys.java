/*
 * Holds the string keys that name the welfare screen's tabs and its receive and to-finish actions,
 * both generic and per section, as in the earnCoinsEveryday and playMore pairs. All are public
 * static String fields, read directly by name with no accessors.
 */
package com.oplus.play.module.welfare.component.assignment;

public class AssignmentTabKeys {
    
    // 我的游币tab key
    public static String myGoldTab = "mygold";

    //签到tab key
    public static String signInTab = "sign_in";

    //金币商城tab key
    public static String coinMarketTab = "coin_market";

    //福利签到
    public static String welfareSignInTab = "welfare_sign_in";

    //每日赚游币
    public static String earnCoinsEveryday = "earn_coins_everyday";

    //多玩多赚
    public static String playMore = "play_more";

    //去完成
    public static String toFinish = "to_finish";

    //领取
    public static String receive = "receive";

    //领取
    public static String earnCoinsEverydayReceive = "earn_coins_everyday_receive";

    //多玩多赚 领取
    public static String playMoreReceive = "play_more_receive";
    
    //每日赚游币 去完成
    public static String earnCoinsEverydayToFinish = "earn_coins_everyday_to_finish";

    //多玩多赚 去完成
    public static String playMoreToFinish = "play_more_to_finish";
}
