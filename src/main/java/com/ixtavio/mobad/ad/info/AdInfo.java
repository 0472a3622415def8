package com.ixtavio.mobad.ad.info;

/**
 * What every ad request names: the ad position and how long, in milliseconds, the load may take.
 */
public class AdInfo {
    public final String posId;
    public final int timeout;

    public AdInfo(String posId, int timeout) {
        this.posId = posId;
        this.timeout = timeout;
    }
}
