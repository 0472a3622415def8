/*
 * Lists two ranking rules: code 1 ranks a larger value higher, and code 2 ranks a smaller value
 * higher. isValid checks a Byte against these codes.
 */
package com.heytap.cdo.jits.domain.common;

public enum  BattleRankRule {

    BIGGER_NUMBER(1,"数值越大排名越高"),SMALLER_NUMBER(2,"数值越小排名越高");

    private int mode;
    private String desc;

    BattleRankRule(int mode,String desc){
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
        // Guards the unboxing below; (byte)2 passes and (byte)0 does not.
        if(mode==null) return false;

        for (BattleRankRule battleRankRule:BattleRankRule.values()) {
            if(battleRankRule.mode == mode) return true;
        }
        return false;
    }
}
