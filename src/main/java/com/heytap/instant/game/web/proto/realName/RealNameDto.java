/*
 * Carries the result of a user's real-name check: whether it has been done, the age, and whether
 * the user is an adult. Protostuff numbers each field by its @Tag value.
 */
package com.heytap.instant.game.web.proto.realName;

import io.protostuff.Tag;

public class RealNameDto {

    /**
     * 是否已经实名认证过，true代表已经实名认证过
     */
    @Tag(1)
    private boolean isAuthentication;

    /**
     * 年龄
     */
    @Tag(2)
    private int age;

    /**
     * 是否成年人
     */
    @Tag(3)
    private boolean isAdult;

    /**
     * Named with a get prefix while the flag below uses is. Bean tools still see a property called
     * adult here, matching setAdult.
     */
    public boolean getAdult() {
        return isAdult;
    }

    public int getAge() {
        return age;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    @Override
    public String toString() {
        return "RealNameDto{" +
                "isAuthentication=" + isAuthentication +
                ", age=" + age +
                ", isAdult=" + isAdult +
                '}';
    }
}
