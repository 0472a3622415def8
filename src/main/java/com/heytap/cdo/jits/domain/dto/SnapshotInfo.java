/*
 * Describes one snapshot by its URL and two MD5 strings, as a protostuff message with tags 6 to 8
 * and plain accessors.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class SnapshotInfo {

    /**
     * None of the three fields has a default, so each stays null until its setter is called.
     */
    @Tag(6)
    private String snapshotUrl;

    @Tag(7)
    private String snapshotMd5;

    @Tag(8)
    private String snapshotHeaderMd5;

    public String getSnapshotHeaderMd5() {
        return this.snapshotHeaderMd5;
    }

    public String getSnapshotMd5() {
        return this.snapshotMd5;
    }

    public String getSnapshotUrl() {
        return this.snapshotUrl;
    }

    public void setSnapshotHeaderMd5(String snapshotHeaderMd5) {
        this.snapshotHeaderMd5 = snapshotHeaderMd5;
    }

    public void setSnapshotMd5(String snapshotMd5) {
        this.snapshotMd5 = snapshotMd5;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a field never set prints as 'null'.
        return "SnapshotInfo{snapshotUrl='" + snapshotUrl + '\'' + ", snapshotMd5='" + snapshotMd5 + '\'' + ", snapshotHeaderMd5='" + snapshotHeaderMd5 + "'}";
    }
}
