package com.nearme.play.battle.gamesupport.interactive;

/**
 * The header shared by every answer to the game's infoReq: result code and message, the game,
 * the table and the player's own id.
 */
public class InfoRspBase {
    public int code;
    public String message;
    public String pkgName;
    public String tableId;
    public String selfUid;
    public String tableToken;
    public int versionCode;
    public boolean isFirstEnterGame;
}
