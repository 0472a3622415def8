/*
 * Codes 1 and 2 name the single-player and battle game types. isValid accepts a Byte only when it
 * is non-null and equals one of these codes.
 */
package com.heytap.cdo.jits.domain.common;

public enum  GameType {

    SINGLE_PLAYER_GAME(1,"单人游戏"),BATTLE_GAME(2,"对战游戏");

    private int mode;
    private String desc;
    GameType(int mode,String desc){
        this.mode = mode;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getMode() {
        return mode;
    }

    public static boolean isValid(Byte mode){
        if(mode==null) return false;

        // The Byte is widened to int before the comparison.
        for (GameType gameType:GameType.values()) {
            if(gameType.mode == mode) return true;
        }
        return false;
    }
}
