/*
 * Maps the codes 1 and 2 to APP and GAME, each with a description.
 */
package com.heytap.cdo.jits.domain.common;

public enum AppType {

    APP(1,"应用"),GAME(2,"游戏");

    private int mode;
    private String desc;
    AppType(int mode, String desc){
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * An unknown code returns null rather than throwing; getType(3) gives null.
     */
    public static AppType getType(int type){
        if(APP.getMode() == type)
            return APP;
        if(GAME.getMode() == type)
            return GAME;
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public int getMode() {
        return mode;
    }

    public static boolean isValid(Integer appType){
        // The null check has to come first, because the comparison below unboxes appType and a
        // null would throw.
        if(appType==null) return false;

        for (AppType mode:AppType.values()) {
            if(mode.mode == appType) return true;
        }
        return false;
    }
}
