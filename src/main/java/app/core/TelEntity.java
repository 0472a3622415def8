/*
 * Mutable holder for one slot's identifiers. The constructor sets only slotIndex; the other fields
 * are assigned directly and may stay null, which toString prints as "null".
 */
package app.core;

public class TelEntity {

    public int slotIndex;
    public Object subId;
    public Class subIdType;
    public String iccid;
    public String imsi;
    public String phoneNum;

    public TelEntity(int slotIndex) {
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
