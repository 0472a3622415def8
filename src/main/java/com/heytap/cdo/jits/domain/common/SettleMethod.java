/*
 * Two settlement methods: code 1 settles by win, lose or draw, and code 2 only ranks. isValid
 * checks a nullable Byte against these codes.
 */
package com.heytap.cdo.jits.domain.common;

public enum  SettleMethod {

    WIN_OR_LOSE(1,"胜负平"),RANK(2,"没有胜负，只算排行");

    private int mode;
    private String desc;
    SettleMethod(int mode,String desc){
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
        // A null Byte returns false before any unboxing.
        if(mode==null) return false;

        for (SettleMethod settleMethod:SettleMethod.values()) {
            if(settleMethod.mode == mode) return true;
        }
        return false;
    }
}
