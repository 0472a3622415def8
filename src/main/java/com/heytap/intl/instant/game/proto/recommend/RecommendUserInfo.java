/*
 * Holds one recommended user's profile, including recently played games and match tags, serialized
 * by protostuff through tag numbers 1 to 14. It uses Lombok getters and setters with a handwritten
 * toString, so it has no generated equals or hashCode.
 */
package com.heytap.intl.instant.game.proto.recommend;

import com.heytap.instant.game.web.proto.gamelist.rsp.Game;

import io.protostuff.Tag;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RecommendUserInfo {

  @Tag(value = 1)
  private String nickname;

  @Tag(value = 2)
  private String sex;

  @Tag(value = 3)
  private String avatar;

  @Tag(value = 4)
  private List<Game> recentPlayGames;

  @Tag(value = 5)
  private Integer constellation;

  @Tag(value = 6)
  private Integer onlineStatus;

  @Tag(value = 7)
  private String distance;

  @Tag(value = 8)
  private List<Integer> matchTags;

  @Tag(value = 9)
  private String city;

  @Tag(value = 10)
  private String uid;

  @Tag(value = 11)
  private String oid;

  /**
   * This is a primitive int, so an unset role reads as 0 rather than null, unlike the Integer
   * fields.
   */
  @Tag(value = 12)
  private int role;

  @Tag(value = 13)
  private String srcKey;

  @Tag(value = 14)
  private String deliveryId;

  @Override
  public String toString() {
    // Every field must be added here by hand whenever the class gains one.
    return "RecommendUserInfo{nickname='" + nickname + "', sex='" + sex + "', avatar='" + avatar
        + "', recentPlayGames=" + recentPlayGames + ", constellation=" + constellation + ", onlineStatus="
        + onlineStatus + ", distance='" + distance + "', matchTags=" + matchTags + ", city='" + city
        + "', uid='" + uid + "', oid='" + oid + "', role=" + role + ", srcKey='" + srcKey + "', deliveryId='"
        + deliveryId + "'}";
  }
}
