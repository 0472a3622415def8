// Stands in for the maker's tracking SDK (older family) holder of the device's open ids.
package com.heytap.nearx.track;

public class OpenId {
    private final String udid;
    private final String vaid;
    private final String oaid;

    public OpenId(String udid, String vaid, String oaid) {
        this.udid = udid;
        this.vaid = vaid;
        this.oaid = oaid;
    }

    public String getUdid() {
        return udid;
    }

    public String getVaid() {
        return vaid;
    }

    public String getOaid() {
        return oaid;
    }
}
