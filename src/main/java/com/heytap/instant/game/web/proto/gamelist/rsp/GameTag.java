package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

/**
 * A game's type tag in game list responses. Protostuff identifies each field by its tag.
 */
public class GameTag {
  @Tag(1)
  private long id; //标签ID

  @Tag(2)
  private String name; //标签名

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "GameTag{id=" + id + ", name='" + name + "'}";
  }
}
