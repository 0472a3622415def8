package com.heytap.instant.game.web.proto.signin;

import io.protostuff.Tag;

/**
 * One day of a sign-in turn: whether the user signed in, when, and the coins it gave.
 */
public class SignInDto {
    /**
     * Sign-in time in milliseconds.
     */
    @Tag(1)
    private long signinTime;
    @Tag(2)
    private boolean signIn;
    @Tag(3)
    private int awardCount;

    public long getSigninTime() {
        return signinTime;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public int getAwardCount() {
        return awardCount;
    }
}
