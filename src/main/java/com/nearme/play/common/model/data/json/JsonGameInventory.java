/*
 * Container of non-static inner classes describing game catalogue JSON: online user counts per
 * game, ranking entries, detailed game entries, and one rank's list of games. The outer class has
 * no fields and only groups these types. Because the inner classes are not static, each instance
 * is tied to an enclosing JsonGameInventory instance.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

import java.util.List;

public class JsonGameInventory {

    /**
     * Maps a key/value pair in which the JSON key holds the game id and value holds its online
     * user count.
     */
    public class JsonOnlineUser {
        @JsonField("key")
        public String gameId;

        @JsonField("value")
        public int onlineUsers;
    }

    public class JsonGameRank {
        @JsonField("rankId")
        public long rankId;

        @JsonField("rankName")
        public String rankName;

        @JsonField("rankType")
        public int rankType;

        @JsonField("resourceCount")
        public int resourceCount;

        @JsonField("weight")
        public int weight;
    }

    /**
     * Shares its simple name with the top-level JsonGameInfo, so imports must choose the right
     * one; firstOnlineTime and vid are boxed Long and can be null.
     */
    public class JsonGameInfo {
        @JsonField("bgStyle")
        public String bgStyle;

        @JsonField("detailDesc")
        public String detailDesc;

        @JsonField("firstOnlineTime")
        public Long firstOnlineTime;

        @JsonField("headerMd5")
        public String headerMd5;

        @JsonField("iconUrl")
        public String iconUrl;

        @JsonField("md5")
        public String md5;

        @JsonField("name")
        public String name;

        @JsonField("onlineCount")
        public int onlineCount;

        @JsonField("order")
        public int order;

        @JsonField("pkgName")
        public String pkgName;

        @JsonField("playType")
        public int playType;

        @JsonField("rectBgPicUrl")
        public String rectBgPicUrl;

        @JsonField("resourceType")
        public int resourceType;

        @JsonField("roleIconPicUrl")
        public String roleIconPicUrl;

        @JsonField("sign")
        public String sign;

        @JsonField("squareBgPicUrl")
        public String squareBgPicUrl;

        @JsonField("summary")
        public String summary;

        @JsonField("tag")
        public int tag;

        @JsonField("url")
        public String url;

        @JsonField("vid")
        public Long vid;
    }

    /**
     * Groups JsonGameInfo entries under a boxed Integer rankId, whereas JsonGameRank uses a
     * primitive long rankId.
     */
    public class JsonGameInfoList {
        @JsonField("gameInfos")
        public List<JsonGameInfo> gameInfos;

        @JsonField("rankId")
        public Integer rankId;
    }

}
