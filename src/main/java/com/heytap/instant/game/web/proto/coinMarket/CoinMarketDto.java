package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

/**
 * The coin market banner: its name, picture, the link it opens and its status (3 hides it).
 */
public class CoinMarketDto {
    @Tag(1)
    private String name;
    @Tag(2)
    private String image;
    @Tag(3)
    private String link;
    @Tag(4)
    private int status;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }
}
