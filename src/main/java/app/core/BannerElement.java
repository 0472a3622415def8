/*
 * Holds one banner on a game page: a picture URL and the game it opens. The superclass constructor
 * tags it with the banner element type.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.GamePageElementType;

public class BannerElement extends PageElement {


    private String picUrl;
    private GameInfo gameInfo;

    public BannerElement() {
        super(GamePageElementType.BANNER);
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Reports itself as BannerInfo and prints gameInfo through that object's own toString, or null
     * when unset.
     */
    @Override
    public String toString() {
        return "BannerInfo{" +
                "picUrl='" + picUrl + '\'' +
                ", gameInfo=" + gameInfo +
                '}';
    }

    public void acceptInt(int storeChannel) {

    }

    public void acceptLong(long storeCardId) {

    }
}
