/*
 * One recent-play record for a user: open id, game name, icon, package name, last play time and a
 * play count. All of them are set and read through plain accessors.
 */
package com.nearme.play.common.model.data.entity;

import java.util.Date;

public class RecentPlayInfo {

    private String openId;

    private String gameName;

    private String gameIcon;

    /**
     * getPlayTime returns the stored Date itself, so a caller that changes that Date changes this
     * record.
     */
    private Date playTime;

    /**
     * 游戏应用包名
     */
    private String gamePkg;

    /**
     * playCount is an int, so a record that was never given a count reads 0.
     */
    private int playCount;

    public String getOpenId() {
        return openId;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public Date getPlayTime() {
        return playTime;
    }

    public String getGamePkg() {
        return gamePkg;
    }

    public String getGameName() {
        return gameName;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setPlayTime(Date playTime) {
        this.playTime = playTime;
    }

    public void setGamePkg(String gamePkg) {
        this.gamePkg = gamePkg;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setPlayCount(int count) {
        this.playCount = count;
    }
}
