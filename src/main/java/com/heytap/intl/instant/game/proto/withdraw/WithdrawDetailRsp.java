/*
 * Holds the detail of one withdrawal for a response message: the pay channel, account, amount and
 * id, plus an ordered list of WithdrawRecordLogRsp log entries. The protostuff @Tag numbers 2 to 6
 * fix each field's number in the serialized form, so renumbering or reusing one breaks messages
 * between sides that disagree. Equality and hashing cover all five fields, and comparing the log
 * list calls WithdrawRecordLogRsp.equals on each element in order.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;

import java.util.List;

public class WithdrawDetailRsp {
    /**
     * The list is stored and returned as the same reference, so changes a caller makes to it after
     * setRecordLogRspList show up here and in equals and hashCode.
     */
    @Tag(2)
    private List<WithdrawRecordLogRsp> recordLogRspList;
    @Tag(3)
    private Byte threePartyPayChannel;
    @Tag(4)
    private String account;
    @Tag(5)
    private String amount;
    @Tag(6)
    private Long id;

    /**
     * equals calls this on the other object, so both sides must accept each other before any field
     * is compared, which keeps equals symmetric if a subclass narrows it.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof WithdrawDetailRsp;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WithdrawDetailRsp)) {
            return false;
        }
        WithdrawDetailRsp withdrawDetailRsp = (WithdrawDetailRsp) obj;
        if (!withdrawDetailRsp.canEqual(this)) {
            return false;
        }
        List<WithdrawRecordLogRsp> recordLogRspList = getRecordLogRspList();
        List<WithdrawRecordLogRsp> recordLogRspList2 = withdrawDetailRsp.getRecordLogRspList();
        // Two nulls count as equal, and null against a value does not; each later field repeats
        // this pattern.
        if (recordLogRspList == null) {
            if (recordLogRspList2 != null) {
                return false;
            }
        } else if (!recordLogRspList.equals(recordLogRspList2)) {
            return false;
        }
        Byte threePartyPayChannel = getThreePartyPayChannel();
        Byte threePartyPayChannel2 = withdrawDetailRsp.getThreePartyPayChannel();
        if (threePartyPayChannel == null) {
            if (threePartyPayChannel2 != null) {
                return false;
            }
        } else if (!threePartyPayChannel.equals(threePartyPayChannel2)) {
            return false;
        }
        String account = getAccount();
        String account2 = withdrawDetailRsp.getAccount();
        if (account == null) {
            if (account2 != null) {
                return false;
            }
        } else if (!account.equals(account2)) {
            return false;
        }
        String amount = getAmount();
        String amount2 = withdrawDetailRsp.getAmount();
        if (amount == null) {
            if (amount2 != null) {
                return false;
            }
        } else if (!amount.equals(amount2)) {
            return false;
        }
        Long id = getId();
        Long id2 = withdrawDetailRsp.getId();
        return id == null ? id2 == null : id.equals(id2);
    }

    public String getAccount() {
        return this.account;
    }

    public String getAmount() {
        return this.amount;
    }

    public Long getId() {
        return this.id;
    }

    public List<WithdrawRecordLogRsp> getRecordLogRspList() {
        return this.recordLogRspList;
    }

    public Byte getThreePartyPayChannel() {
        return this.threePartyPayChannel;
    }

    public int hashCode() {
        List<WithdrawRecordLogRsp> recordLogRspList = getRecordLogRspList();
        // Starts from 1, then for each field multiplies by 59 and adds the field's hash, or 43 if
        // it is null. With every field null the running value goes 102, 6061, 357642, 21100921 and
        // ends at 1244954382. Larger values overflow int and wrap without error.
        int i = 1 * 59;
        int hashCode = recordLogRspList == null ? 43 : recordLogRspList.hashCode();
        Byte threePartyPayChannel = getThreePartyPayChannel();
        int i2 = (hashCode + i) * 59;
        int hashCode2 = threePartyPayChannel == null ? 43 : threePartyPayChannel.hashCode();
        String account = getAccount();
        int i3 = (hashCode2 + i2) * 59;
        int hashCode3 = account == null ? 43 : account.hashCode();
        String amount = getAmount();
        int i4 = (hashCode3 + i3) * 59;
        int hashCode4 = amount == null ? 43 : amount.hashCode();
        Long id = getId();
        return ((hashCode4 + i4) * 59) + (id == null ? 43 : id.hashCode());
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordLogRspList(List<WithdrawRecordLogRsp> recordLogRspList) {
        this.recordLogRspList = recordLogRspList;
    }

    public void setThreePartyPayChannel(Byte threePartyPayChannel) {
        this.threePartyPayChannel = threePartyPayChannel;
    }

    /**
     * Concatenating the list calls its toString, which prints each entry through
     * WithdrawRecordLogRsp.toString; null fields print as the text null.
     */
    public String toString() {
        return "WithdrawDetailRsp(recordLogRspList=" + getRecordLogRspList() + ", threePartyPayChannel=" + getThreePartyPayChannel() + ", account=" + getAccount() + ", amount=" + getAmount() + ", id=" + getId() + ")";
    }
}
