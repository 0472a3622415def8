package com.nearme.play.common.event;

/**
 * A game invitation failed: the game's package and the kind of error (1: the game is no longer
 * available, 2: the server refused the invitation).
 */
public final class InvitationErrorEvent {
    private final String pkgName;
    private final int errorType;

    public InvitationErrorEvent(String pkgName, int errorType) {
        this.pkgName = pkgName;
        this.errorType = errorType;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "InvitationErrorEvent{pkgName='" + pkgName + "', errorType=" + errorType + "}";
    }
}
