/*
 * Enumeration with the same three constants as OnlineStatusEnum, where each holds a string equal
 * to its name and state() returns it.
 */
package com.nearme.play.common.model.data.enumerate;

public enum UserOnlineState {
    Unknow("Unknow"),
    Online("Online"),
    Offline("Offline");

    private String state;

    UserOnlineState(String state) {
        this.state = state;
    }

    public String state() {
        return state;
    }
};
