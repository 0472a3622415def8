/*
 * Holds JSON-mapped shapes for instant game data: engine settings, launch information that carries
 * an array of players, end-of-game information, and the player record itself. Each field is bound
 * to a JSON key through @JsonField. The nested classes are inner, not static, so creating one from
 * Java code needs an enclosing instance, as in outer.new JsonInstantGamePlayer().
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

import java.util.Arrays;
import java.util.Map;

public class JsonInstantGame {

  /**
   * Engine settings; the primitive boolean reads false until a value is assigned.
   */
  public class JsonEngineInformation {
    @JsonField("isSSL")
    public boolean isSSL;
  }

  /**
   * Launch information for one game session, with table, battle and player data. Its toString
   * labels the output "GameInfor{".
   */
  public class JsonInstantGameInformation {
    @JsonField("versionCode")
    public int versionCode;

    @JsonField("versionName")
    public String versionName;

    @JsonField("url")
    public String url;

    @JsonField("tableToken")
    public String tableToken;

    @JsonField("tableId")
    public String tableId;

    @JsonField("gameId")
    public String gameId;

    @JsonField("battleId")
    public String battleId;

    @JsonField("playerList")
    public JsonInstantGamePlayer[] playerList;

    @JsonField("source")
    public String source;

    /**
     * The JSON key is the singular "gameTip" while the field is named gameTips.
     */
    @JsonField("gameTip")
    public String gameTips;

    @JsonField("gameBackUrl")
    public String gameBackUrl;

    @JsonField("extra")
    public String extra;

    @Override
    public String toString() {
      // Arrays.toString prints each player through JsonInstantGamePlayer.toString, and prints
      // "null" when playerList is null.
      return "GameInfor{" + "versionCode=" + versionCode + ", versionName='" + versionName + '\'' + ", url='" + url + '\'' + ", tableToken='" + tableToken + '\'' + ", tableId='" + tableId + '\'' + ", gameId='" + gameId + '\'' + ", battleId='" + battleId + '\'' + ", playerList=" + Arrays.toString(playerList) + ", source='" + source + '\'' + ", gameTips='" + gameTips + '\'' + ", gameBackUrl='" + gameBackUrl + '\'' + ", extra='" + extra + '\'' + '}';
    }
  }

  public class JsonInstantGameEndInformation {
    @JsonField("versionCode")
    public int versionCode;

    /**
     * Key and field are both spelled "blackborad". JsonNoticeHall uses the key "blackboard", so
     * the two map different JSON keys.
     */
    @JsonField("blackborad")
    public Map<String, String> blackborad;

    @JsonField("battleId")
    public String battleId;
  }

  public class JsonInstantGamePlayer {
    @JsonField("id")
    public String id;

    @JsonField("playerId")
    public String playerId;

    @JsonField("name")
    public String name;

    @JsonField("avatarUrl")
    public String avatarUrl;

    @JsonField("sex")
    public String sex;

    /**
     * Boxed Boolean, so a missing value can stay null and print as "null", unlike the primitive
     * isSSL.
     */
    @JsonField("isRobot")
    public Boolean isRobot;

    @JsonField("location")
    public String location;

    @JsonField("birthday")
    public String birthday;

    @JsonField("zodiac")
    public String zodiac;

    @JsonField("signature")
    public String signature;

    @JsonField("oid")
    public String oid;

    @Override
    public String toString() {
      return "JsonInstantGamePlayer{" + "id='" + id + '\'' + ", playerId='" + playerId + '\'' + ", name='" + name + '\'' + ", avatarUrl='" + avatarUrl + '\'' + ", sex='" + sex + '\'' + ", isRobot=" + isRobot + ", location='" + location + '\'' + ", birthday='" + birthday + '\'' + ", zodiac='" + zodiac + '\'' + ", signature='" + signature + '\'' + ", oid='" + oid + '\'' + '}';
    }
  }
}
