package com.heytap.quickgame.module.message;

import java.util.List;

/**
 * The new followers not yet seen, stored as JSON in the preferences.
 */
public class FollowerCache {

    private List<FollowerInfo> followers;

    public List<FollowerInfo> getFollowers() {
        return followers;
    }

    public void setFollowers(List<FollowerInfo> followers) {
        this.followers = followers;
    }
}
