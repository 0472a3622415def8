/*
 * Carries one User reference set at construction and returned unchanged by getUser.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.entity.User;

public final class UserEvent {
    private User user;

    public UserEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
