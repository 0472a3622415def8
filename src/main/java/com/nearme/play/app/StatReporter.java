/*
 * Statistics and exposure contract for card lists. It merges and copies StatAgent data, binds or
 * reports view exposure for cards and game items, and loads card lists from a PageDto with a
 * CounterPair. It also supplies strings such as the stat source, OAPS launch action and market
 * order config.
 */
package com.nearme.play.app;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.ResourceDto;
import app.core.CardPresenter;
import app.core.CounterPair;
import app.core.GameInfo;

import android.app.Activity;
import android.view.View;

import com.heytap.instant.game.web.proto.card.PageDto;
import com.nearme.play.common.stat.ExposureReporter;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatPositionData;

import java.util.List;

public interface StatReporter {
    /**
     * The explicit public modifier changes nothing, since interface methods are public anyway.
     */
    public void mergeStatData(StatAgent statAgent, StatAgent statAgent2);

    List<CardDto> loadCards(PageDto pageDto, int i, int i2, String str, CounterPair counterPair);

    void reportExposure(Activity activity, View view, GameInfo gameInfo, CardPresenter cardPresenter);

    void setBannerStatInfo(ResourceDto cardItemDto);

    String getOapsLaunchAction();

    String getMarketOrderConfig();

    String getStatSource();

    void bindExposure(CardPresenter cardPresenter, View view, View cardItemView, ResourceDto cardItemDto, CardCallback.ClickExtra extra);

    void onStatEnd();

    StatAgent getStatDataCopy(StatAgent dto);

    StatAgent getStatData(StatAgent dto);

    StatConstant.StatEvent getStatEvent();
}
