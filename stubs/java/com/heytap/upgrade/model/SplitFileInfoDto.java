/*
 * Stands in for the upgrade SDK's description of one split package of an upgrade: its name, MD5,
 * size and download addresses.
 */
package com.heytap.upgrade.model;

import java.util.ArrayList;
import java.util.List;

public class SplitFileInfoDto {

    private String splitName;
    private String md5;
    private long size;
    private List<String> downUrls = new ArrayList<>();

    public String getSplitName() {
        return splitName;
    }

    public void setSplitName(String splitName) {
        this.splitName = splitName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDownUrls(List<String> downUrls) {
        this.downUrls = downUrls == null ? new ArrayList<String>() : downUrls;
    }

    /**
     * The address for the given retry: the first address first, then the next one on each retry,
     * staying on the last one. null when no address is known.
     */
    public String getDownUrl(int retryCount) {
        if (downUrls.isEmpty()) {
            return null;
        }
        int index = Math.max(0, Math.min(retryCount, downUrls.size() - 1));
        return downUrls.get(index);
    }

    @Override
    public String toString() {
        return "SplitFileInfoDto{splitName='" + splitName + "', md5='" + md5 + "', size=" + size + '}';
    }
}
