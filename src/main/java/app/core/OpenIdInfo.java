/*
 * Holder for five id strings that are fixed at construction.
 */
package app.core;

public class OpenIdInfo {
    private final String guid;
    private final String ouid;
    private final String duid;
    private final String auid;
    private final String apid;

    public OpenIdInfo(String guid, String ouid, String duid, String auid, String apid) {
        this.guid = guid;
        this.ouid = ouid;
        this.duid = duid;
        this.auid = auid;
        this.apid = apid;
    }

    public String getApid() {
        return apid;
    }

    public String getAuid() {
        return auid;
    }

    public String getDuid() {
        return duid;
    }

    public String getGuid() {
        return guid;
    }

    public String getOuid() {
        return ouid;
    }

    /**
     * Includes all five values, each in quotes, under the label OpenIdBean.
     */
    @Override
    public String toString() {
        return "OpenIdBean{" +
                "guid='" + guid + '\'' +
                ", ouid='" + ouid + '\'' +
                ", duid='" + duid + '\'' +
                ", auid='" + auid + '\'' +
                ", apid='" + apid + '\'' +
                '}';
    }
}
