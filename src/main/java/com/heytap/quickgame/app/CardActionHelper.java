package com.heytap.quickgame.app;

import app.core.CardPresenter;
import app.core.GameInfo;
import app.core.GameStartProcesser;
import app.core.GameStartUtil;
import app.core.ResourceDto;

import com.nearme.play.common.stat.ExposureContext;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPositionData;

/**
 * Card exposures of the resource types that have no event of their own: one resource exposure
 * event each, with the item's page, card and position fields.
 */
public class CardActionHelper {

    public static void reportExposure(StatPositionData data, ExposureContext exposureContext) {
        if (data == null) {
            return;
        }
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("mod_id", data.getModuleId());
        statAgent.putValue("page_id", data.getPageId());
        statAgent.putValue("card_id", data.getCardId(false));
        statAgent.putValue("card_pos", data.getCardPosition(false));
        statAgent.putValue("res_id", data.getResId(false));
        statAgent.putValue("res_pos", data.getPositionInParent(false));
        statAgent.putValue("res_type", String.valueOf(data.getType()));
        statAgent.putValue("trace_id", data.getTraceId());
        statAgent.putValue("ods_id", data.getOdsId());
        statAgent.send();
    }

    /**
     * A game of a card was clicked (item, with the text of the clicked button or ""): the game
     * starts from the presenter's screen, after the install check and its dialog.
     */
    public static void handleGameClick(ResourceDto item, GameInfo gameInfo, String button, CardPresenter presenter) {
        GameStartUtil.startGameWithDialog(presenter.getActivity(), gameInfo, new GameStartProcesser());
    }
}
