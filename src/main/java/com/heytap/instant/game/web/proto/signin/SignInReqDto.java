package com.heytap.instant.game.web.proto.signin;

import io.protostuff.Tag;

/**
 * The sign-in request: the platform token of the user who signs in.
 */
public class SignInReqDto {
    @Tag(1)
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SignInReqDto{token='" + token + "'}";
    }
}
