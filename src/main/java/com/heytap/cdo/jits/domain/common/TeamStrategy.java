/*
 * Codes 1 and 2 stand for fighting as a team and fighting alone. isValid returns true only for a
 * non-null Byte that matches one of them.
 */
package com.heytap.cdo.jits.domain.common;

public enum  TeamStrategy {

    TEAM_BATTLE(1,"组队作战"),ALONE(2,"各自为战");

    private int mode;
    private String desc;
    TeamStrategy(int mode,String desc){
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

        // Any other byte, negative values included, falls through to false.
        for (TeamStrategy teamStrategy:TeamStrategy.values()) {
            if(teamStrategy.mode == mode) return true;
        }
        return false;
    }
}
