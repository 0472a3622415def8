/*
 * Collects what a game launch needs: a scene, a match mode, a game type, a resource kind and a
 * start processor. Callers fill a Builder, and its build() turns the raw game info and H5 activity
 * settings into those enums, then attaches the processor. The bundle has no public constructor, so
 * the builder is the only way to create one. After build, the bundle exposes getters plus one
 * setter for the processor.
 */
package com.nearme.play.module.game.start.starter.entity;

import app.core.GameInfo;
import app.core.GameStartProcesser;

import android.text.TextUtils;

public class GameStartBundle {
    GameSceneInfo sceneInfo;
    GameSceneEnum sceneEnum;
    GameMatchEnum matchEnum;
    GameTypeEnum typeEnum;
    GameResEnum resEnum;
    GameStartProcesser startProcesser;

    public GameMatchEnum getMatchEnum() {
        return matchEnum;
    }

    public GameResEnum getResEnum() {
        return resEnum;
    }

    public GameTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public GameSceneInfo getSceneInfo() {
        return sceneInfo;
    }

    public void setStartProcesser(GameStartProcesser startProcesser) {
        this.startProcesser = startProcesser;
    }

    @Override
    public String toString() {
        return "GameStartBundle{" +
                "sceneInfo=" + sceneInfo +
                ", gameSceneEnum=" + sceneEnum +
                ", gameMatchEnum=" + matchEnum +
                ", gameTypeEnum=" + typeEnum +
                ", gameResEnum=" + resEnum +
                ", gameStartProcesser=" + startProcesser +
                '}';
    }

    /**
     * Private, so bundles come only from Builder.build(); the processor is set separately right
     * after construction.
     */
    private GameStartBundle(GameSceneInfo sceneInfo, GameMatchEnum matchEnum, GameTypeEnum typeEnum, GameResEnum resEnum) {
        this.sceneInfo = sceneInfo;
        this.matchEnum = matchEnum;
        this.typeEnum = typeEnum;
        this.resEnum = resEnum;
    }

    public static class Builder {
        GameInfo gameInfo;
        String pkgName;
        String activityId;
        String gameBackUrl;
        boolean isH5Activity;
        GameStartProcesser startProcesser;

        /**
         * Unlike the other setters, this one returns nothing, so it cannot be chained. It decides
         * which scene extra build() creates.
         */
        public void setH5Activity(boolean h5Activity) {
            isH5Activity = h5Activity;
        }

        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public Builder setGameInfo(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
            return this;
        }

        public Builder setStartProcesser(GameStartProcesser startProcesser) {
            this.startProcesser = startProcesser;
            return this;
        }

        public Builder setActivityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder setGameBackUrl(String gameBackUrl) {
            this.gameBackUrl = gameBackUrl;
            return this;
        }

        /**
         * Starts from an unknown game type, no matching and an unknown resource kind; these stay
         * when gameInfo is null, unless the activity-id rule below applies.
         */
        public GameStartBundle build() {
            GameSceneInfo sceneInfo;
            if (isH5Activity) {
                sceneInfo = GameSceneInfo.createH5ActivityInfo(activityId, gameBackUrl, gameInfo, pkgName);
            } else {
                sceneInfo = GameSceneInfo.createNormalInfo(gameInfo, pkgName);
            }
            GameTypeEnum typeEnum = GameTypeEnum.UnknowGame;
            GameMatchEnum matchEnum = GameMatchEnum.NoMatch;
            GameResEnum resEnum = GameResEnum.Unknow;
            if (gameInfo != null) {
                //游戏类型
                if (gameInfo.getGameType() == 2) {
                    typeEnum = GameTypeEnum.BattleGame;
                    matchEnum = GameMatchEnum.SequenceMatch;
                } else {
                    typeEnum = GameTypeEnum.SinglePlayerGame;
                }
                //游戏加载的类型
                if (gameInfo.getResType() == 3) {
                    resEnum = GameResEnum.InstantGame;
                } else if (gameInfo.getResType() == 2) {
                    resEnum = GameResEnum.H5Zip;
                } else if (gameInfo.getResType() == 1) {
                    resEnum = GameResEnum.H5Url;
                }
            }
            // Overrides the game-info result whenever there is no package name but there is an
            // activity id. Example: gameType 1, an empty pkgName and a set activityId give
            // BattleGame with RandomMatch, while resEnum still follows resType.
            if (TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(activityId)) {
                typeEnum = GameTypeEnum.BattleGame;
                matchEnum = GameMatchEnum.RandomMatch;
            }
            GameStartBundle gameStartBundle = new GameStartBundle(sceneInfo, matchEnum, typeEnum, resEnum);
            // The processor is copied in after construction because the constructor does not take
            // it.
            gameStartBundle.setStartProcesser(startProcesser);
            return gameStartBundle;
        }

    }

}
