/*
 * Enumeration of online status as Unknow, Online or Offline, where each constant holds a string
 * equal to its name and state() returns it.
 */
package com.nearme.play.common.model.data.enumerate;

public enum OnlineStatusEnum {
    Unknow("Unknow"),
    Online("Online"),
    Offline("Offline");

    private String state;

    OnlineStatusEnum(String state) {
        this.state = state;
    }

    public String state() {
        return state;
    }
}
