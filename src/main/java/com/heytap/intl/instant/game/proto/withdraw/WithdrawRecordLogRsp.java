/*
 * Carries one entry of a withdrawal's progress log: a state code, a creation time, a remark and an
 * expected received time, with all but the state held as strings. protostuff numbers the fields 1
 * to 4 through @Tag. WithdrawDetailRsp keeps a list of these, so its equality and hash depend on
 * the ones defined here.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;

public class WithdrawRecordLogRsp {
    /**
     * State is a boxed Byte, so it may be null; equals compares it by value through Byte.equals,
     * not by reference.
     */
    @Tag(1)
    private Byte state;
    @Tag(2)
    private String createTime;
    @Tag(3)
    private String remark;
    @Tag(4)
    private String expectedReceivedTime;

    protected boolean canEqual(Object obj) {
        return obj instanceof WithdrawRecordLogRsp;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof WithdrawRecordLogRsp)) {
            return false;
        }
        WithdrawRecordLogRsp withdrawRecordLogRsp = (WithdrawRecordLogRsp) obj;
        // The reversed call lets a subclass refuse equality with this class, so a.equals(b) and
        // b.equals(a) agree.
        if (!withdrawRecordLogRsp.canEqual(this)) {
            return false;
        }
        Byte state = getState();
        Byte state2 = withdrawRecordLogRsp.getState();
        if (state == null) {
            if (state2 != null) {
                return false;
            }
        } else if (!state.equals(state2)) {
            return false;
        }
        String createTime = getCreateTime();
        String createTime2 = withdrawRecordLogRsp.getCreateTime();
        if (createTime == null) {
            if (createTime2 != null) {
                return false;
            }
        } else if (!createTime.equals(createTime2)) {
            return false;
        }
        String remark = getRemark();
        String remark2 = withdrawRecordLogRsp.getRemark();
        if (remark == null) {
            if (remark2 != null) {
                return false;
            }
        } else if (!remark.equals(remark2)) {
            return false;
        }
        String expectedReceivedTime = getExpectedReceivedTime();
        String expectedReceivedTime2 = withdrawRecordLogRsp.getExpectedReceivedTime();
        return expectedReceivedTime == null ? expectedReceivedTime2 == null : expectedReceivedTime.equals(expectedReceivedTime2);
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getExpectedReceivedTime() {
        return this.expectedReceivedTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public Byte getState() {
        return this.state;
    }

    public int hashCode() {
        Byte state = getState();
        // Uses the same 59 multiplier and 43 for null as the other messages: with all four fields
        // null the running value goes 102, 6061, 357642 and ends at 21100921.
        int i = 1 * 59;
        int hashCode = state == null ? 43 : state.hashCode();
        String createTime = getCreateTime();
        int i2 = (hashCode + i) * 59;
        int hashCode2 = createTime == null ? 43 : createTime.hashCode();
        String remark = getRemark();
        int i3 = (hashCode2 + i2) * 59;
        int hashCode3 = remark == null ? 43 : remark.hashCode();
        String expectedReceivedTime = getExpectedReceivedTime();
        return ((hashCode3 + i3) * 59) + (expectedReceivedTime == null ? 43 : expectedReceivedTime.hashCode());
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpectedReceivedTime(String expectedReceivedTime) {
        this.expectedReceivedTime = expectedReceivedTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public String toString() {
        return "WithdrawRecordLogRsp(state=" + getState() + ", createTime=" + getCreateTime() + ", remark=" + getRemark() + ", expectedReceivedTime=" + getExpectedReceivedTime() + ")";
    }
}
