/*
 * Sends app-launch, foreground-return and page-enter events, and builds the path strings that
 * describe where content sat on screen. Static fields carry state across calls: lastForegroundTime
 * pairs markForeground with checkForegroundTimeout, lastClickTime throttles reportAppLaunch, flag
 * and isFirstInit govern reportFirstLaunch, and isFirstLaunch marks launch events until a
 * home_resume one is sent. None of this state is synchronized. The two join methods walk a list of
 * StatPositionData in order, writing a page header from the first item and grouping neighbouring
 * items that share a card id.
 */
package com.nearme.play.common.stat;

import android.content.Intent;
import android.text.TextUtils;

import app.core.NumberParser;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.module.base.tab.TabManager;

import java.util.List;

public class StatLaunchReporter {

    /**
     * A value of -1 means there is no pending mark; checkForegroundTimeout resets to it after
     * every check.
     */
    private static long lastForegroundTime = -1;

    /**
     * 记录时间点，供checkForegroundTimeout计算时间间隔
     */
    public static void markForeground() {
        lastForegroundTime = System.currentTimeMillis();
    }

    /**
     * 检查距上次记录的时间间隔，30s以上做一次业务启动的自定义统计
     */
    public static void checkForegroundTimeout() {
        // 没有记录时间时不做处理
        if (lastForegroundTime != -1) {
            // 大于30秒业务重启动
            if (System.currentTimeMillis() - lastForegroundTime >= 1000 * 30) {
                // This goes through reportAppLaunch's 300 ms throttle, so the report can still be
                // dropped.
                StatLaunchReporter.reportAppLaunch(null, "app_foreground");
            }
            // 大于10分钟刷新统计记录时间
            if (System.currentTimeMillis() - lastForegroundTime >= 1000 * 60 * 10) {
                // A 45 s gap sends a launch event only; a 12 min gap sends it and also creates a
                // new session time.
                StatManager.getInstance().refreshSessionTime();
            }
        }
        // This runs even with no mark, so each mark is used by at most one check, and a second
        // check without a new mark does nothing.
        lastForegroundTime = -1;
    }

    /**
     * Set once reportFirstLaunch sends; cleared by resetSentFlag or by a home_resume call.
     */
    private static boolean flag = false;

    public static void resetSentFlag(){
        flag = false;
    }

    public static void reportAppLaunch(Intent intent, String triggerStage) {
        if (isThrottled()) {
            return;
        }

        // The registry's onInit runs before the event is built, on each call that passes the
        // throttle.
        BaseApp.getInstance().getServiceRegistry().onInit();
        StatAgent statAgent = StatManager.getInstance().createEvent(BaseApp.getInstance().getServiceRegistry().getStatEvent(), StatManager.getStatType(BaseApp.isAppForeground()));
        // is_red is added only for a MAIN action with a LAUNCHER category while the registry's
        // event is CLIENT_LAUNCH; the category set is compared by its string form, so an intent
        // that also carries any other category doesn't match.
        if (intent != null && intent.getCategories() != null && intent.getAction() != null
                && StatConstant.StatEvent.CLIENT_LAUNCH == BaseApp.getInstance().getServiceRegistry().getStatEvent()
                && intent.getCategories().toString().equals("{android.intent.category.LAUNCHER}")
                && intent.getAction().equals("android.intent.action.MAIN")) {
            statAgent.putValue("is_red", PrefHelper.isHasRedBadge(BaseApp.getInstance().getApplicationContext()) ? "1" : "0");
        }
        statAgent.putValue("trigger_stage", triggerStage);
        statAgent.putValue("is_first_launch", isFirstLaunch ? "1" : "0");
        statAgent.send();

        // Cleared only after a sent home_resume report; a throttled call returns early and leaves
        // isFirstLaunch true.
        if ("home_resume".equals(triggerStage)) {
            isFirstLaunch = false;
        }

    }

    /**
     * 应用启动事件
     */
    public static void reportFirstLaunch(Intent intent, String triggerStage){
        // With stages a, b, home_resume, c, only a and c are sent: b is skipped, home_resume is
        // skipped but resets flag, so c goes out.
        if (!flag) {
            StatLaunchReporter.reportClientLaunch(intent, triggerStage);
            flag = true;
        }

        if ("home_resume".equals(triggerStage)) {
            resetSentFlag();
        }

    }

    private static boolean isFirstInit = true;

    private static void reportClientLaunch(Intent intent, String triggerStage) {
        // Uses custom category and name codes, with the same is_red test as reportAppLaunch.
        StatAgent statAgent = StatManager.getInstance().createCustomEvent("10007", "1095", StatManager.getStatType(false));
        if (intent != null && intent.getCategories() != null && intent.getAction() != null
                && StatConstant.StatEvent.CLIENT_LAUNCH == BaseApp.getInstance().getServiceRegistry().getStatEvent()
                && intent.getCategories().toString().equals("{android.intent.category.LAUNCHER}")
                && intent.getAction().equals("android.intent.action.MAIN")) {
            statAgent.putValue("is_red", PrefHelper.isHasRedBadge(BaseApp.getInstance().getApplicationContext()) ? "1" : "0");
        }
        statAgent.putValue("trigger_stage", triggerStage);
        // isFirstInit gives 1 only on the first client-launch event in the process, independent of
        // flag.
        statAgent.putValue("is_first_launch", isFirstInit ? "1" : "0");
        statAgent.send();
        isFirstInit = false;
    }

    public static void reportPageEnter() {
        // Page and module are read from StatCache at call time, so this reports whatever was
        // cached last.
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.PAGE_CLICK_ENTER, StatManager.getStatType(true));
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.send();
    }

    public static void flushStat() {
        BaseApp.getInstance().getServiceRegistry().onStop();
    }


    private static long lastClickTime = 0;

    /**
     * 点击事件最小间隔
     */
    public static boolean isThrottled() {
        long currentTime = System.currentTimeMillis();
        // The time is recorded only on a pass, so calls at 0, 200 and 400 ms go pass, throttled,
        // pass; the first call always passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime < 300) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    private static boolean isFirstLaunch = true;

    public static String pageFrom;

    /**
     * 拼接简化的上报路径
     *
     * @param paramList 上报路径数据集合
     * @return 格式 mod_id-page_id-timestamp|card_id-card_pos#pos_id-pos_in_card-source_key-odsid
     * <p>
     * 同一card_id下的多个pos_id用&分隔,多个card_id用;分隔
     */
    public static String joinSimpleRecords(List<StatPositionData> paramList) {
        // A null or empty list gives an empty string.
        if (paramList == null || paramList.size() == 0) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        int size = paramList.size();
        for (int pos = 0; pos < size; ++pos) {
            StatPositionData statPositionData = paramList.get(pos);
            String mod_id = statPositionData.getModuleId();
            String page_id = statPositionData.getPageId();
            String timestamp = statPositionData.getTimestamp();
            String card_id = statPositionData.getCardId(true);
            String card_pos = statPositionData.getCardPosition(true);
            String pos_id = statPositionData.getResId(true);
            String pos_in_card = statPositionData.getPositionInParent(true);
            String source_key = statPositionData.getSrcKey(true);
            String odsid = statPositionData.getOdsId();
            // The header comes from the first item only; later items' module, page and timestamp
            // are ignored.
            if (pos == 0) {
                stringBuilder.append(mod_id);
                stringBuilder.append("-");
                stringBuilder.append(page_id);
                stringBuilder.append("-");
                stringBuilder.append(timestamp);
                stringBuilder.append("|");
            }

            // Only the previous item is compared, so cards A, A, B give
            // "m-p-t|A-cp#r1-p1-s1-o1&r2-p2-s2-o2;B-cp#r3-p3-s3-o3", while A, B, A start three
            // groups. The formatted getters replace empty or "-"-containing values with "0" and
            // store that back in the item.
            boolean appendCardInfo = pos == 0 || !paramList.get(pos - 1).getCardId(true).equals(card_id);
            if (appendCardInfo) {
                if (pos != 0) {
                    stringBuilder.append(";");
                }
                stringBuilder.append(card_id);
                stringBuilder.append("-");
                stringBuilder.append(card_pos);
                stringBuilder.append("#");
                stringBuilder.append(pos_id);
                stringBuilder.append("-");
                stringBuilder.append(pos_in_card);
                stringBuilder.append("-");
                stringBuilder.append(source_key);
                stringBuilder.append("-");
                stringBuilder.append(odsid);
            } else {
                stringBuilder.append("&");
                stringBuilder.append(pos_id);
                stringBuilder.append("-");
                stringBuilder.append(pos_in_card);
                stringBuilder.append("-");
                stringBuilder.append(source_key);
                stringBuilder.append("-");
                stringBuilder.append(odsid);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 拼接完整的上报路径
     *
     * @param paramList 上报路径数据集合
     * @return 格式 mod_id-page_id-timestamp-page_source-page_ext|card_id-card_pos-card_code-trace_id#pos_id-pos_in_card-source_key-odsid-0-type-relative_appid-icon_id-app_id-delivery_key-pos_in_card-cont_id-tab_name
     * <p>
     * 同一card_id下的多个pos_id用&分隔,多个card_id用;分隔
     */
    public static String joinDetailedRecords(List<StatPositionData> paramList) {
        if (paramList == null || paramList.size() == 0) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        int size = paramList.size();
        for (int pos = 0; pos < size; pos++) {
            StatPositionData statPositionData = paramList.get(pos);
            String mod_id = statPositionData.getModuleId();
            String page_id = statPositionData.getPageId();
            String timestamp = statPositionData.getTimestamp();
            String ue_cype;
            // ue_cype is the signed key if set, else the tab name for page_id parsed as an int,
            // else "0".
            if (TextUtils.isEmpty(statPositionData.getSignedKey())) {
                ue_cype = TabManager.Companion.getInstanceLazy().getTabName(NumberParser.parseInt(page_id));
                if (TextUtils.isEmpty(ue_cype)) {
                    ue_cype = "0";
                }
            } else {
                ue_cype = statPositionData.getSignedKey();
            }
            String card_id = statPositionData.getCardId(true);
            String card_pos = statPositionData.getCardPosition(true);
            // Missing optional values become "0" so no field in the segment is left empty.
            String card_code = TextUtils.isEmpty(statPositionData.getCardCode()) ? "0" : statPositionData.getCardCode();
            String app_id = statPositionData.getAppId();
            String pos_id = statPositionData.getResId(true);
            String pos_in_card = statPositionData.getPositionInParent(true);
            String source_key = statPositionData.getSrcKey(true);
            String odsid = statPositionData.getOdsId();
            String type = String.valueOf(statPositionData.getType());

            String pageSource = TextUtils.isEmpty(statPositionData.getPageSource()) ? "0" : statPositionData.getPageSource();
            String pageExt = TextUtils.isEmpty(statPositionData.getPageExt()) ? "0" : statPositionData.getPageExt();
            String trace_id = TextUtils.isEmpty(statPositionData.getTraceId()) ? "0" : statPositionData.getTraceId();
            String relativeAppid = TextUtils.isEmpty(statPositionData.getRelativeAppid()) ? "0" : statPositionData.getRelativeAppid();
            String iconId = TextUtils.isEmpty(statPositionData.getIconId()) ? "0" : statPositionData.getIconId();
            // srcKey holds the delivery key (deliveryId and resExt joined by "-"), separate from
            // source_key above.
            String srcKey = TextUtils.isEmpty(statPositionData.getDeliveryKey()) ? "0" : statPositionData.getDeliveryKey();
            String posInCard = TextUtils.isEmpty(statPositionData.getPosInCard()) ? "0" : statPositionData.getPosInCard();
            String contId = "0";
            // A cont id is written only for type 10; other types write "0".
            if (("10").equals(type) && !TextUtils.isEmpty(statPositionData.getContId())) {
                contId = statPositionData.getContId();
            }

            // getAppId maps null to "0" but passes "" through, which this check covers.
            if (TextUtils.isEmpty(app_id))
                app_id = "0";
            boolean appendCardInfo;
            if (pos == 0) {
                appendCardInfo = true;
                stringBuilder.append(mod_id);
                stringBuilder.append("-");
                stringBuilder.append(page_id);
                stringBuilder.append("-");
                stringBuilder.append(timestamp);
                stringBuilder.append("-");
                stringBuilder.append(pageSource);
                stringBuilder.append("-");
                stringBuilder.append(pageExt);
                stringBuilder.append("|");
            } else {
                // Same grouping as joinSimpleRecords: only the previous item's card id is
                // compared.
                appendCardInfo = !paramList.get(pos - 1).getCardId(true).equals(card_id);
            }
            if (appendCardInfo) {
                if (pos != 0) {
                    stringBuilder.append(";");
                }
                stringBuilder.append(card_id);
                stringBuilder.append("-");
                stringBuilder.append(card_pos);
                stringBuilder.append("-");
                stringBuilder.append(card_code);
                stringBuilder.append("-");
                stringBuilder.append(trace_id);

                stringBuilder.append("#");
            } else {
                stringBuilder.append("&");
            }

            // Unlike joinSimpleRecords, every item, grouped or not, writes the full position
            // segment, whose fifth field is always the literal "0".
            stringBuilder.append(pos_id);
            stringBuilder.append("-");
            stringBuilder.append(pos_in_card);
            stringBuilder.append("-");
            stringBuilder.append(source_key);
            stringBuilder.append("-");
            stringBuilder.append(odsid);
            stringBuilder.append("-");
            stringBuilder.append("0");
            stringBuilder.append("-");
            stringBuilder.append(type);
            stringBuilder.append("-");
            stringBuilder.append(relativeAppid);
            stringBuilder.append("-");
            stringBuilder.append(iconId);
            stringBuilder.append("-");
            stringBuilder.append(app_id);
            stringBuilder.append("-");
            stringBuilder.append(srcKey);
            stringBuilder.append("-");
            stringBuilder.append(posInCard);
            stringBuilder.append("-");
            stringBuilder.append(contId);
            stringBuilder.append("-");
            stringBuilder.append(ue_cype);
        }
        return stringBuilder.toString();
    }
}
