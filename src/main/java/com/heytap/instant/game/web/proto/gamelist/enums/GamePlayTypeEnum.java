package com.heytap.instant.game.web.proto.gamelist.enums;

/**
 * How a game is played, with the number the game list sends as playType: 1 single player,
 * 2 battle.
 */
public enum GamePlayTypeEnum {
  SINGLE(1), //单机
  BATTLE(2); //对战

  private final int type;

  GamePlayTypeEnum(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
