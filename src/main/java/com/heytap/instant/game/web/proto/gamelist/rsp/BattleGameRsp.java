package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

import java.util.List;

/**
 * Wire response listing the battle games. Protostuff identifies each field by its tag.
 */
public class BattleGameRsp {
  @Tag(1)
  private List<Game> games; //对战游戏

  public List<Game> getGames() {
    return games;
  }
}
