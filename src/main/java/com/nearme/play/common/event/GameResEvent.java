package com.nearme.play.common.event;

/**
 * Progress of a game's resources: status 0 means ready, 1 loading with value the progress in
 * percent, and 2 failed with value the error code. Subscribers read the fields under several
 * names.
 */
public final class GameResEvent {
    private final String pkgName;
    private final int status;
    private final int value;

    public GameResEvent(String pkgName, int status, int value) {
        this.pkgName = pkgName;
        this.status = status;
        this.value = value;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getGameId() {
        return pkgName;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public int getType() {
        return status;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    public int getErrorCode() {
        return value;
    }

    @Override
    public String toString() {
        return "GameResEvent{pkgName=" + pkgName + ", status=" + status + ", value=" + value + "}";
    }
}
