/*
 * Per-package play statistics: last play time, total plays, wins and losses.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonRecentPlayGame {
    @JsonField("pkgName")
    public String pkgName;

    @JsonField("lastPlayTime")
    public long lastPlayTime;

    @JsonField("totalPlayTimes")
    public int totalPlayTimes;

    @JsonField("winningTimes")
    public int winningTimes;

    /**
     * Field loseTimes maps to the JSON key lostTimes.
     */
    @JsonField("lostTimes")
    public int loseTimes;
}
