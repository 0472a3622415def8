/*
 * A ranked game list on a page, with its id, name, icon, more-flag, resource count and games. Each
 * field is boxed or a String, so any of them can be null when it is not sent.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * A ranked game list on a page.
 */
public class Rank {
    @Tag(1)
    private Long rankId;

    @Tag(2)
    private String rankName;

    @Tag(3)
    private String iconUrl;

    /**
     * A Boolean; unboxing it when it is null throws NullPointerException.
     */
    @Tag(4)
    private Boolean haveMore;

    /**
     * Sent on its own, apart from games; nothing in this class makes it equal games.size().
     */
    @Tag(5)
    private Integer resourceCount;

    @Tag(6)
    private List<Game> games;

    public Long getRankId() {
        return rankId;
    }

    public void setRankId(Long rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Boolean getHaveMore() {
        return haveMore;
    }

    public void setHaveMore(Boolean haveMore) {
        this.haveMore = haveMore;
    }

    public Integer getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(Integer resourceCount) {
        this.resourceCount = resourceCount;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        // Prints the games through each Game's toString, after the five scalar fields.
        return "Rank{" +
                "rankId=" + rankId +
                ", rankName=" + rankName +
                ", iconUrl=" + iconUrl +
                ", haveMore=" + haveMore +
                ", resourceCount=" + resourceCount +
                ", games=" + games +
                '}';
    }
}
