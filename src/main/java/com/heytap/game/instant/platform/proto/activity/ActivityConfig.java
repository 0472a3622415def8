/*
 * Holds one activity's id, its time window, the event types it counts and an optional game filter
 * as a protostuff message. Each field is a bare value with a getter and setter and no checks, so
 * the list fields may be null. The setters store the caller's list itself rather than a copy.
 */
package com.heytap.game.instant.platform.proto.activity;

import io.protostuff.Tag;
import java.util.List;

/**
 * A running red-packet activity: when it runs, which events count and, when gameLimited is set, in which games.
 */
public class ActivityConfig {
    @Tag(1)
    private String activityId;

    /**
     * Both dates are primitive longs, so an unset date reads as 0; nothing here states their unit
     * or checks that startDate comes before endDate.
     */
    @Tag(2)
    private long startDate;

    @Tag(3)
    private long endDate;

    @Tag(4)
    private List<Integer> eventTypeList;

    /**
     * As a primitive, gameLimited reads as false when the message leaves it out, and in that case
     * gameList is not meant to filter anything.
     */
    @Tag(5)
    private boolean gameLimited;

    @Tag(6)
    private List<String> gameList;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public List<Integer> getEventTypeList() {
        return eventTypeList;
    }

    public void setEventTypeList(List<Integer> eventTypeList) {
        this.eventTypeList = eventTypeList;
    }

    public boolean isGameLimited() {
        return gameLimited;
    }

    public void setGameLimited(boolean gameLimited) {
        this.gameLimited = gameLimited;
    }

    public List<String> getGameList() {
        return gameList;
    }

    public void setGameList(List<String> gameList) {
        this.gameList = gameList;
    }

    @Override
    public String toString() {
        // Concatenation prints a null id or list as the text null rather than failing.
        return "ActivityConfig{" +
                "activityId=" + activityId +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", eventTypeList=" + eventTypeList +
                ", gameLimited=" + gameLimited +
                ", gameList=" + gameList +
                '}';
    }
}
