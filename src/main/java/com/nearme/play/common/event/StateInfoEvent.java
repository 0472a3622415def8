/*
 * Holds an enabled flag and three text strings. With the no-argument constructor, the texts keep
 * their empty-string defaults and enabled stays false.
 */
package com.nearme.play.common.event;

public class StateInfoEvent {
    private String firstText = "";

    public boolean getEnabled() {
        return enabled;
    }

    private String secondText = "";

    private boolean enabled;

    private String thirdText = "";

    public StateInfoEvent() {
    }

    /**
     * A null text argument replaces that field's empty default with null.
     */
    public StateInfoEvent (boolean enabled, long startTime, long endTime
            , String firstText, String secondText, int state, String thirdText, Long remainTime) {
        this.enabled = enabled;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // fails fast on a null remainTime
        remainTime.longValue();
    }

}
