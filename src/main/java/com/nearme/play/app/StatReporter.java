package com.nearme.play.app;

import app.core.CardBinder;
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

/**
 * Statistics hooks for a card page: exposure binding, action reports, event type, stat keys and
 * StatAgent data.
 */
public interface StatReporter {
    public void mergeStatData(StatAgent statAgent, StatAgent statAgent2);

    List<CardDto> loadCards(PageDto pageDto, int i, int i2, String str, CounterPair counterPair);

    void reportExposure(Activity activity, View view, GameInfo gameInfo, CardPresenter cardPresenter);

    void reportAction(ResourceDto cardItemDto);

    String getStatKey();

    StatConstant.StatEvent getEventType();

    String getPageName();

    String getStatName();

    String getStatSource();

    /**
     * Binds exposure tracking for one card item view within a card view.
     */
    void bindExposure(CardPresenter cardPresenter, View view, View cardItemView, ResourceDto cardItemDto, CardBinder.ClickExtra extra);

    /**
     * onStatStart and onStatEnd bracket one stat period.
     */
    void onStatStart();

    void onStatEnd();

    /**
     * Both getters take a StatAgent. Whether a copy is returned depends on the implementation.
     */
    StatAgent getStatDataCopy(StatAgent dto);

    StatAgent getStatData(StatAgent dto);

    void reportStatList(ExposureReporter reporter, List<StatPositionData> list);

    StatConstant.StatEvent getStatEvent();
}
