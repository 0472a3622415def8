/*
 * Carries a User in a public field. toString embeds the user's own toString, or prints null when
 * no user is set.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.User;

public final class QueryUserInfoEvent {
    public User user;

    public QueryUserInfoEvent(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "QueryUserInfoEvent{"
                + "user=" + user
                + '}';
    }
}
