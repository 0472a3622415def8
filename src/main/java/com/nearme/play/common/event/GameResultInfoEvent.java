/*
 * Plain mutable bean holding a title, gold, exp, level and two image URLs, each with a getter and
 * setter. There is no constructor, so the three ints start at 0 and the three strings at null
 * until their setters run. No setter validates its input, so negative gold or exp is stored
 * unchanged.
 */
package com.nearme.play.common.event;

public final class GameResultInfoEvent {
    private String title;
    private int gold;
    private int exp;
    private int level;
    private String avatarUrl;
    private String iconUrl;


    public String getTitle() {
        return title;
    }

    public int getGold() {
        return gold;
    }

    public int getExp() {
        return exp;
    }

    public int getLevel() {
        return level;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
