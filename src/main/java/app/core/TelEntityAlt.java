/*
 * Same public fields and constructor as TelEntity. Its toString also prints the "TelEntity{"
 * label, so log lines from the two classes share one prefix.
 */
package app.core;

public class TelEntityAlt {

    public int slotIndex;
    public Object subId;
    public Class subIdType;
    public String iccid;
    public String imsi;
    public String phoneNum;

    public TelEntityAlt(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public String toString() {
        return "TelEntity{" +
                "slotIndex=" + slotIndex +
                ", subId=" + subId +
                ", subIdType=" + subIdType +
                ", iccid='" + iccid + '\'' +
                ", imsi='" + imsi + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
