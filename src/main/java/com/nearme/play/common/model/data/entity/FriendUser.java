/*
 * A User with two extra fields: an int role that starts at -1 and a UserTagList held in
 * UserTagFromMe, each with a plain getter and setter.
 */
package com.nearme.play.common.model.data.entity;

public class FriendUser extends User {

    private int role = -1;

    private UserTagList UserTagFromMe;

    public int getRole() {
        return role;
    }

    public UserTagList getUserTagFromMe() {
        return UserTagFromMe;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserTagFromMe(UserTagList userTagFromMe) {
        UserTagFromMe = userTagFromMe;
    }
}
