/*
 * Lists two battle modes with codes 1 and 2 and a description each; isValid tells whether a
 * nullable Byte is one of those codes.
 */
package com.heytap.cdo.jits.domain.common;

public enum  BattleMode {

    ONE_TO_ONE(1,"1对1"),MANY_TO_MANY(2,"多对多");

    private int mode;
    private String desc;
    BattleMode(int mode,String desc){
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
        // A null Byte is rejected before the comparison unboxes it.
        if(mode==null) return false;

        for (BattleMode battleMode:BattleMode.values()) {
            if(battleMode.mode == mode) return true;
        }
        return false;
    }
}
