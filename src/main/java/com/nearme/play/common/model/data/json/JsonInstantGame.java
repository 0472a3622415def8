/*
 * Groups non-static inner classes that model instant game JSON: engine settings, a game launch
 * description with its players, and an end-of-game record. The launch description holds its
 * players in an array, and the end record holds a string-to-string map. The outer class has no
 * fields of its own.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

import java.util.Map;

public class JsonInstantGame {

    public class JsonEngineInformation {
        @JsonField("isSSL")
        public boolean isSSL;
    }

    public class JsonInstantGameInformation {
        @JsonField("battleId")
        public String battleId;

        @JsonField("gameBackUrl")
        public String gameBackUrl;

        @JsonField("gameId")
        public String gameId;

        @JsonField("isSSL")
        public boolean isSSL;

        /**
         * Declared as an array rather than a List, so its length is fixed once it is populated.
         */
        @JsonField("playerList")
        public JsonInstantGamePlayer[] playerList;

        @JsonField("tableId")
        public String tableId;

        @JsonField("tableToken")
        public String tableToken;

        @JsonField("source")
        public String source;

        @JsonField("url")
        public String url;

        @JsonField("versionCode")
        public int versionCode;

        @JsonField("versionName")
        public String versionName;
    }

    public class JsonInstantGamePlayer {

        @JsonField("avatarUrl")
        public String avatarUrl;

        @JsonField("birthday")
        public String birthday;

        @JsonField("id")
        public String id;

        /**
         * Boxed Boolean, so it can be null as well as true or false.
         */
        @JsonField("isRobot")
        public Boolean isRobot;

        @JsonField("location")
        public String location;

        @JsonField("name")
        public String name;

        @JsonField("oid")
        public String oid;

        @JsonField("playerId")
        public String playerId;

        @JsonField("sex")
        public String sex;

        @JsonField("signature")
        public String signature;

        @JsonField("zodiac")
        public String zodiac;
    }

    public class JsonInstantGameEndInformation {

        @JsonField("battleId")
        public String battleId;

        /**
         * The JSON key is spelled blackborad, and the annotation must keep that exact spelling to
         * match it.
         */
        @JsonField("blackborad")
        public Map<String, String> blackborad;

        @JsonField("versionCode")
        public int versionCode;

    }

}
