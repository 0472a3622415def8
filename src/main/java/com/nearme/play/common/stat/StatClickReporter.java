/*
 * Sends GAME_CLICK events for game taps. reportFeedsClick takes card and position fields from a
 * provider's StatPositionData and also pushes the trace id and game identifiers into TraceIds and
 * StatCache, which later events read. reportPageClick fills the card fields with "0" and takes
 * page and module from its arguments.
 */
package com.nearme.play.common.stat;

import app.core.GameInfo;

import com.nearme.play.app.BaseApp;
import com.nearme.play.app.TraceIds;
import com.nearme.play.common.util.GamePlatformUtil;

public class StatClickReporter {

    public static void reportFeedsClick(GameInfo recordFeedsLocation, StatPositionProvider model){
        // The index from findIndex goes straight to getStatPositionData; a null result returns
        // before any shared state changes.
        int index = model.findIndex(recordFeedsLocation.getPkgName());
        StatPositionData statPositionData = model.getStatPositionData(index);
        if (statPositionData == null) {
            return;
        }
        // The global side effects happen before the event is built, so page and module below come
        // from StatCache as it stands, and p_k reads back the package just stored.
        TraceIds.setTraceId(statPositionData.getTraceId());

        StatCache.getInstance().setOptObj(String.valueOf(recordFeedsLocation.getOptObjId()));
        StatCache.getInstance().setPKey(recordFeedsLocation.getPkgName());
        StatCache.getInstance().setAppId(recordFeedsLocation.getAppId());

        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_CLICK, StatManager.getStatType(true));

        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.putValue("experiment_id", null);
        statAgent.putValue("opt_obj", String.valueOf(recordFeedsLocation.getOptObjId()));
        statAgent.putValue("app_id", String.valueOf(recordFeedsLocation.getAppId()));
        statAgent.putValue("p_k", StatCache.getInstance().getPKey());
        // These are unformatted getters, so raw values, possibly null or containing "-", go into
        // the event; only ods_id is normalised to "0", by getOdsId.
        statAgent.putValue("card_id", statPositionData.getCardId(false));
        statAgent.putValue("card_pos", statPositionData.getCardPosition(false));
        statAgent.putValue("pos", statPositionData.getPositionInParent(false));
        statAgent.putValue("source_key", statPositionData.getSrcKey(false));
        statAgent.putValue("ods_id", statPositionData.getOdsId());
        statAgent.putValue("trace_id", statPositionData.getTraceId());
        statAgent.putValue("target_id", statPositionData.getDeliveryId());
        statAgent.send();
    }

    public static void reportPageClick(String page, String module, GameInfo recordFeedsLocation){
        if (recordFeedsLocation == null) {
            return;
        }

        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_CLICK, StatManager.getStatType(true));
        statAgent.putValue("page_id", page);
        statAgent.putValue("module_id", module);
        statAgent.putValue("experiment_id", null);
        statAgent.putValue("opt_obj", String.valueOf(recordFeedsLocation.getOptObjId()));
        statAgent.putValue("app_id", String.valueOf(recordFeedsLocation.getAppId()));
        statAgent.putValue("p_k", recordFeedsLocation.getPkgName());
        statAgent.putValue("card_id", "0");
        statAgent.putValue("card_pos", "0");
        statAgent.putValue("pos", "0");
        statAgent.putValue("source_key", recordFeedsLocation.getSourceKey());
        statAgent.putValue("trace_id", "0");
        statAgent.putValue("click_type", "0");
        statAgent.putValue("card_code", "0");
        statAgent.putValue("ods_id", recordFeedsLocation.getOdsId());
        // Concatenating with "" turns the platform channel into a string.
        statAgent.putValue("engine_version", GamePlatformUtil.getPlatformChannel(BaseApp.getInstance()) + "");
        statAgent.putValue("engine_pkg_name", GamePlatformUtil.getPlatformPackageName());
        // click_id carries the generated trace id, while trace_id stays "0".
        statAgent.putValue("click_id", TraceIds.getGeneratedTraceId());
        statAgent.putValue("target_id", "0");
        statAgent.send();
    }
}
