/*
 * Builds custom statistic events under id "2300" that carry the current page and module from
 * StatCache. newExposeEvent returns the agent so callers can add fields before sending, while
 * sendExposeEvent sends it at once.
 */
package com.nearme.play.common.stat;

import app.core.GameInfo;

public class ExposeStatHelper {

    /**
     * 创建曝光事件
     */
    public static StatAgent newExposeEvent(String app, int stat) {
        StatAgent statAgent = StatManager.getInstance().createCustomEvent("2300", app, stat);
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        return statAgent;
    }

    public static String[] getSrcKeyAndOdsId(GameInfo gameInfo) {
        // Both values default to "0" when gameInfo is null, so the array always holds two entries:
        // the source key at index 0 and the ods id at index 1.
        String srcKey = "0";
        String odsId = "0";
        if (gameInfo != null) {
            srcKey = gameInfo.getSrcKey();
            odsId = gameInfo.getOdsId();
        }
        return new String[] {srcKey, odsId};
    }

    /**
     * 显式曝光事件
     */
    public static void sendExposeEvent(String app, int stat) {
        StatAgent statAgent = StatManager.getInstance().createCustomEvent("2300", app, stat);
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.send();
    }
}
