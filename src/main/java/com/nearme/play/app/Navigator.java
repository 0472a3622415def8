/*
 * Declares the navigation calls that open app screens, each taking a Context or Activity plus what
 * the target screen needs. createGameListIntent, createSettingsIntent and createHomeIntent return
 * an Intent for the caller to use, while every other method returns nothing.
 */
package com.nearme.play.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.model.data.VideoDto;

import java.util.List;

public interface Navigator {

    void openHome(Context context);

    void openTab(int tabId, Context context);

    void openGameDetail(Context context, String id, OnlineStatusEnum status, String source);

    Intent createGameListIntent(Context context, List<GameCamp> camps, String from, boolean isSearch);

    void openCart(Context context);

    void openWeb(Context context, String packageName, String delivery);

    void openLink(Context context, String url);

    void openProfile(Context context, String moduleId, String pageId, String title);

    void openSearch(Context context, String name);

    void openSettings(Context context);

    void openDownloads(Context context);

    void openLogin(Context context);

    void openHelp(Context context);

    void openAbout(Context context);

    void openShare(Context context, String first, String second, String third);

    void openPlayer(Context context, String certificateUrl);

    void openVideo(Context context, VideoDto videoDto, Bundle bundle);

    void openRanking(Context context);

    void openMessageCenter(Context context);

    /**
     * All eleven parameters after context are Strings, so swapped arguments still compile; keep
     * this exact order when calling.
     */
    void openRoom(Context context, String roomId, String gameId, String mtGameId, String gameName, String gameIcon, String sourcePage, String modelType, String extInfo, String seatPos, String chairId, String rankNum);

    /**
     * num and count are adjacent ints, so swapping them also compiles without error.
     */
    void openGameRoom(Context context, String roomId, String gameId, String gameName, String gameIcon, long openId, OnlineStatusEnum status, boolean lock, int num, int count);

    Intent createSettingsIntent(Context context);

    /**
     * This and openFeedback need an Activity rather than a plain Context.
     */
    void openNotifications(Activity activity);

    void openFeedback(Activity activity);

    Intent createHomeIntent(Context context);
}
