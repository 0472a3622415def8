package com.nearme.play.view.component;

/**
 * A player's seat on a matching screen: avatar, name and gender, whether the player is ready, and
 * the scrolling placeholder shown while a seat is still being filled.
 */
public interface IPlayerHeadView {

    void clearAnimation();

    /** Empties the seat; autoLoading restarts the waiting animation. */
    void clearHead(boolean autoLoading);

    void setAvatar(String url, int placeholderResId);

    /** Avatar in the opponent's highlighted frame. */
    void setYellowAvatar(String url, int placeholderResId);

    void setGender(String gender);

    void setName(String name);

    void setPrepare(boolean prepare);

    void startMarquee();
}
