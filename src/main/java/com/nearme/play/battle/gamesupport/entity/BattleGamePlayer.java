/*
 * Holds one battle player's data as plain fields with getters and setters, with no checks or
 * derived values.
 */
package com.nearme.play.battle.gamesupport.entity;

/**
 * A player of a battle: the user id, the id in the game, and what the game shows of the player.
 */
public class BattleGamePlayer {
    private String id;
    private String gamePlayerId;
    private String nickName;
    private String avatarUrl;
    private String sex;
    /**
     * Defaults to false, so a player counts as human unless setRobot(true) is called.
     */
    private boolean robot;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    @Override
    public String toString() {
        // Prints only the ids, the nickname and the robot flag, leaving out avatarUrl and sex; a
        // null field prints as 'null' inside the quotes.
        return "BattleGamePlayer{id='" + id + "', gamePlayerId='" + gamePlayerId + "', nickName='" + nickName
                + "', robot=" + robot + "}";
    }
}
