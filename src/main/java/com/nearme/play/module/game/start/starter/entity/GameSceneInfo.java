/*
 * Describes the scene a game is launched from as an enum paired with an extra payload. The two
 * static factories build the matching extra subclass and tag it with the corresponding enum. A
 * factory-built NormalScene therefore carries a NormalSceneExtra, and an H5ActivityScene carries
 * an H5ActivitySceneExtra. Every extra holds the game info and package name, and the H5 activity
 * variant adds an activity id and a return URL.
 */
package com.nearme.play.module.game.start.starter.entity;

import app.core.GameInfo;

public class GameSceneInfo {
    GameSceneEnum sceneEnum;
    GameSceneExtra sceneExtra;

    /**
     * The public constructor does not check that the enum matches the extra's subtype; the
     * factories below keep the two consistent.
     */
    public GameSceneInfo(GameSceneEnum sceneEnum, GameSceneExtra sceneExtra) {
        this.sceneEnum = sceneEnum;
        this.sceneExtra = sceneExtra;
    }

    public GameSceneExtra getSceneExtra() {
        return sceneExtra;
    }

    @Override
    public String toString() {
        return "GameSceneInfo{" +
                "gameSceneEnum=" + sceneEnum +
                ", gameSceneExtra=" + sceneExtra +
                '}';
    }

    /**
     * Common base for scene payloads. It is abstract, so only a concrete scene subtype is ever
     * created. Its fields are package-private, so subclass toString methods can read them
     * directly.
     */
    public static abstract class GameSceneExtra {
        GameInfo gameInfo;
        String pkgName;

        public GameSceneExtra(GameInfo gameInfo, String pkgName) {
            this.gameInfo = gameInfo;
            this.pkgName = pkgName;
        }

        public GameInfo getGameInfo() {
            return gameInfo;
        }

        public String getPkgName() {
            return pkgName;
        }

        @Override
        public String toString() {
            return "GameSceneExtra{" +
                    "gameInfo=" + gameInfo +
                    ", pkgName='" + pkgName + '\'' +
                    '}';
        }
    }

    /**
     * Adds no fields; the subtype alone marks a normal launch.
     */
    public static class NormalSceneExtra extends GameSceneExtra {
        public NormalSceneExtra(GameInfo gameInfo, String pkgName) {
            super(gameInfo, pkgName);
        }

    }

    public static class H5ActivitySceneExtra extends GameSceneExtra {
        private String activityId;
        private String gameBackUrl;

        public H5ActivitySceneExtra(String activityId, String gameBackUrl, GameInfo gameInfo, String pkgName) {
            super(gameInfo, pkgName);
            this.activityId = activityId;
            this.gameBackUrl = gameBackUrl;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getGameBackUrl() {
            return gameBackUrl;
        }

        @Override
        public String toString() {
            // Repeats the base fields rather than calling the parent toString, so all four values
            // appear in one flat string.
            return "H5ActivitySceneExtra{" +
                    "gameInfo=" + gameInfo +
                    ", pkgName='" + pkgName + '\'' +
                    ", activityId='" + activityId + '\'' +
                    ", gameBackUrl='" + gameBackUrl + '\'' +
                    '}';
        }
    }

    public static GameSceneInfo createNormalInfo(GameInfo gameInfo, String pkgName) {
        GameSceneExtra sceneExtra = new NormalSceneExtra(gameInfo, pkgName);
        return new GameSceneInfo(GameSceneEnum.NormalScene, sceneExtra);
    }

    public static GameSceneInfo createH5ActivityInfo(String activityId, String gameBackUrl, GameInfo gameInfo, String pkgName) {
        GameSceneExtra sceneExtra = new H5ActivitySceneExtra(activityId, gameBackUrl, gameInfo, pkgName);
        return new GameSceneInfo(GameSceneEnum.H5ActivityScene, sceneExtra);
    }
}
