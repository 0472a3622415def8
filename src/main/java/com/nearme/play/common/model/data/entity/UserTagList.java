/*
 * Wraps the list of UserTag entries, tagged userTags; the list is null until it is set.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import java.util.List;

public class UserTagList {

    @JsonField("userTags")
    private List<UserTag> userTags;

    public List<UserTag> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<UserTag> userTags) {
        this.userTags = userTags;
    }
}
