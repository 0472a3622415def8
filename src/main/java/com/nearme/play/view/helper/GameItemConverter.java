/*
 * Turns server page data into the list models the views render: convertItems walks a page's
 * elements in order and wraps each recognised kind, convertRounds wraps a plain game list, and
 * convertRecentPlays builds per-game records with a win rate and a play count. All three are
 * static, build a fresh list on every call and return an empty list rather than null when the
 * input is missing. Rank and card wrappers share one running counter, so consecutive cards cycle
 * through the available styles.
 */
package com.nearme.play.view.helper;

import app.core.BaseData;
import app.core.BannerElement;
import app.core.H5Element;
import app.core.GameEntryItem;
import app.core.GameH5DisplayData;
import app.core.GameInfo;
import app.core.GameItemDisplayData;
import app.core.PageEntity;
import app.core.ImageTargetHolder;
import app.core.NamedItem;
import app.core.PageElement;
import app.core.RankInfo;
import app.core.ResourceCounterTask;
import app.core.SingleRoundItem;
import app.core.GameCardElement;
import app.core.CardStyleConfig;

import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;
import com.nearme.play.common.model.data.json.JsonRecentPlayGame;

import java.util.ArrayList;
import java.util.List;

public class GameItemConverter {

    public static List<NamedItem> convertItems(PageEntity gameListInfo) {

        List<NamedItem> items = new ArrayList<>();
        // Counts only rank and game-card elements, so banners and H5 entries don't shift the style
        // rotation; with three styles, the sequence rank, banner, card, rank gets styles 0, 1, 2.
        int idx = 0;
        if (gameListInfo == null){
            return items;
        }
        if(gameListInfo.getElements() == null){
            return items;
        }
        for (PageElement data : gameListInfo.getElements()) {
            if (data instanceof BannerElement) {
                GameEntryItem item = new GameEntryItem(((BannerElement) data));
                items.add(item);
            }
            if (data instanceof RankInfo) {
                BaseData rank = null;
                rank = new SingleRoundItem(((RankInfo) data), idx % CardStyleConfig.getStyleCount());
                List<GameItemDisplayData> roomList = new ArrayList<>();
                for (GameInfo gameInfo : ((RankInfo) data).getGames()) {
                    GameItemDisplayData roomInfo = new GameItemDisplayData(gameInfo, 0);
                    roomList.add(roomInfo);
                }
                items.add(rank);
                // The wrapper is already in the list by reference, so attaching its games after
                // adding it still shows up in the returned item.
                rank.setGameItems(roomList);
                idx++;
            }
            if (data instanceof GameCardElement) {

                BaseData card = null;
                card = new ImageTargetHolder(((GameCardElement) data), idx % CardStyleConfig.getStyleCount());
                List<GameItemDisplayData> roomList = new ArrayList<>();
                for (GameInfo gameInfo : ((GameCardElement) data).getGames()) {
                    // Card games are built with 1 where rank games use 0; here the value is fixed
                    // per container type, unlike convertRounds, which passes a running position.
                    GameItemDisplayData roomInfo = new GameItemDisplayData(gameInfo, 1);
                    roomList.add(roomInfo);
                }
                items.add(card);
                card.setGameItems(roomList);
                idx++;
            }

            if (data instanceof H5Element) {
                items.add(new GameH5DisplayData(((H5Element) data)));
            }
        }
        return items;
    }

    public static List<GameItemDisplayData> convertRounds(List<GameInfo> gameInfoList) {
        List<GameItemDisplayData> rounds = new ArrayList<>();
        // Advances only for non-null entries, so positions stay contiguous: for [a, null, b] the
        // wrappers get 0 and 1.
        int order = 0;

        if (gameInfoList != null) {
            for (GameInfo gameInfo : gameInfoList) {
                if (gameInfo == null) {
                    continue;
                }
                GameItemDisplayData gameItemDisplayData = new GameItemDisplayData(gameInfo, order);
                rounds.add(gameItemDisplayData);
                order++;
            }
        }
        return rounds;
    }

    public static List<ResourceCounterTask> convertRecentPlays(List<RecentPlayGameWrap> recentPlayGames) {
        List<ResourceCounterTask> resourceCounterTasks = new ArrayList<>();
        if (recentPlayGames != null) {
            // Advances only when a record is actually added, so skipped games leave no gap in the
            // indices.
            int idx = 0;
            for (RecentPlayGameWrap game : recentPlayGames) {
                if (game == null) {
                    continue;
                }
                ResourceCounterTask resourceCounterTask = new ResourceCounterTask(game.getGameInfo(), idx);
                JsonRecentPlayGame jsonGame = game.getRecentPlayGame();
                // Entries without recent-play data are dropped entirely rather than added with
                // default values.
                if(jsonGame != null){
                   // Games never played are dropped before the division, so the rate is never
                   // computed from a zero denominator. The rate is truncated, not rounded: 1 win
                   // in 3 plays gives 0.333… × 100 = 33.
                   if(jsonGame.totalPlayTimes == 0){
                       continue;
                   }
                   // win rate as a percentage
                   resourceCounterTask.setWinRate((int)(((float)jsonGame.winningTimes / jsonGame.totalPlayTimes) * 100));
                   resourceCounterTask.setTotalPlayTimes(game.getRecentPlayGame().totalPlayTimes);
                   resourceCounterTasks.add(resourceCounterTask);
                   idx++;
                 }
            }
        }
        return resourceCounterTasks;
    }
}
