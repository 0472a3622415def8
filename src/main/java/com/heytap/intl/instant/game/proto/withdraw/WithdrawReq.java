/*
 * Carries a withdrawal request: the id of a payment binding, an amount, a red packet id, a request
 * number and a free-form extra parameter string. It is Serializable and tagged 1 to 5 for
 * protostuff, and every field takes part in equals, hashCode and toString. No setter checks its
 * input, so any field may be null, and two requests with every field null are equal.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;

import java.io.Serializable;

public class WithdrawReq implements Serializable {
    @Tag(1)
    private Long threePartyPayBindingId;
    @Tag(2)
    private String amount;
    @Tag(3)
    private String redPacketId;
    @Tag(4)
    private String reqNo;
    @Tag(5)
    private String extraParams;

    protected boolean canEqual(Object obj) {
        return obj instanceof WithdrawReq;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WithdrawReq)) {
            return false;
        }
        WithdrawReq withdrawReq = (WithdrawReq) obj;
        // Asks the other object to accept this one as well, so equality holds in both directions
        // or in neither.
        if (!withdrawReq.canEqual(this)) {
            return false;
        }
        Long threePartyPayBindingId = getThreePartyPayBindingId();
        Long threePartyPayBindingId2 = withdrawReq.getThreePartyPayBindingId();
        if (threePartyPayBindingId == null) {
            if (threePartyPayBindingId2 != null) {
                return false;
            }
        } else if (!threePartyPayBindingId.equals(threePartyPayBindingId2)) {
            return false;
        }
        String amount = getAmount();
        String amount2 = withdrawReq.getAmount();
        if (amount == null) {
            if (amount2 != null) {
                return false;
            }
        } else if (!amount.equals(amount2)) {
            return false;
        }
        String redPacketId = getRedPacketId();
        String redPacketId2 = withdrawReq.getRedPacketId();
        if (redPacketId == null) {
            if (redPacketId2 != null) {
                return false;
            }
        } else if (!redPacketId.equals(redPacketId2)) {
            return false;
        }
        String reqNo = getReqNo();
        String reqNo2 = withdrawReq.getReqNo();
        if (reqNo == null) {
            if (reqNo2 != null) {
                return false;
            }
        } else if (!reqNo.equals(reqNo2)) {
            return false;
        }
        String extraParams = getExtraParams();
        String extraParams2 = withdrawReq.getExtraParams();
        // The last field needs no early return: its comparison is the result, with null equal only
        // to null.
        return extraParams == null ? extraParams2 == null : extraParams.equals(extraParams2);
    }

    public String getAmount() {
        return this.amount;
    }

    public String getExtraParams() {
        return this.extraParams;
    }

    public String getRedPacketId() {
        return this.redPacketId;
    }

    public String getReqNo() {
        return this.reqNo;
    }

    public Long getThreePartyPayBindingId() {
        return this.threePartyPayBindingId;
    }

    public int hashCode() {
        Long threePartyPayBindingId = getThreePartyPayBindingId();
        // Fields fold in the same order equals checks them: the result is multiplied by 59 and the
        // field's hash is added, or 43 for null. With threePartyPayBindingId set to 7L, whose Long
        // hash is 7, the first step gives 59 + 7 = 66.
        int i = 1 * 59;
        int hashCode = threePartyPayBindingId == null ? 43 : threePartyPayBindingId.hashCode();
        String amount = getAmount();
        int i2 = (hashCode + i) * 59;
        int hashCode2 = amount == null ? 43 : amount.hashCode();
        String redPacketId = getRedPacketId();
        int i3 = (hashCode2 + i2) * 59;
        int hashCode3 = redPacketId == null ? 43 : redPacketId.hashCode();
        String reqNo = getReqNo();
        int i4 = (hashCode3 + i3) * 59;
        int hashCode4 = reqNo == null ? 43 : reqNo.hashCode();
        String extraParams = getExtraParams();
        return ((hashCode4 + i4) * 59) + (extraParams == null ? 43 : extraParams.hashCode());
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public void setThreePartyPayBindingId(Long threePartyPayBindingId) {
        this.threePartyPayBindingId = threePartyPayBindingId;
    }

    public String toString() {
        // Includes every field, so reqNo and extraParams appear verbatim wherever this request is
        // printed or logged.
        return "WithdrawReq(threePartyPayBindingId=" + getThreePartyPayBindingId() + ", amount=" + getAmount() + ", redPacketId=" + getRedPacketId() + ", reqNo=" + getReqNo() + ", extraParams=" + getExtraParams() + ")";
    }
}
