/*
 * One page of a game list, with the list's name, description, picture and list type, an end flag,
 * and that page's games. The fields travel under Tag numbers 1 to 6.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * One page of a game list, with the list's name, description and picture; end is set on the last page.
 */
public class ResourceListRsp {
    @Tag(1)
    private String name;

    @Tag(2)
    private String desc;

    @Tag(3)
    private String picUrl;

    /**
     * A plain Integer with no enum tied to it here.
     */
    @Tag(4)
    private Integer listType;

    /**
     * A Boolean, so it is null if it was never set; a client looping until it is true must treat
     * null as not ended or stop.
     */
    @Tag(5)
    private Boolean end;

    @Tag(6)
    private List<Game> games;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getListType() {
        return listType;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
    }

    public Boolean getEnd() {
        return end;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        return "ResourceListRsp{" +
                "name=" + name +
                ", desc=" + desc +
                ", picUrl=" + picUrl +
                ", listType=" + listType +
                ", end=" + end +
                ", games=" + games +
                '}';
    }
}
