/*
 * Holds a shared source value passed in data report parameters.
 */
package com.nearme.play.common.stat;

/**
 * @description "数据上报Source参数值"
 */
public final class StatSourceConstant {

    public static String coinMarketSource = "coin_market_from_h5";
}
