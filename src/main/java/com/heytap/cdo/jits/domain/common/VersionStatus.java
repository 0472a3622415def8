/*
 * Version states with codes from -1 to 2.
 */
package com.heytap.cdo.jits.domain.common;

public enum VersionStatus {

    OFFLINE(-1), INIT(0), ONLINE(1) ,GRAYSCALE(2);

    private int status;

    private VersionStatus(int status) {
        this.status = status;
    }

    /**
     * Every code fits in a byte, so the cast keeps its value; OFFLINE gives -1.
     */
    public byte getByteStatus() {
        return (byte) status;
    }

    public int getStatus() {
        return status;
    }
}
