/*
 * Describes one withdrawal in a list of records: amount and time as strings, a state code, the pay
 * channel, the account and an id. It implements Serializable for Java serialization and also
 * carries protostuff @Tag numbers 1 to 6 for its serialized field order. equals and hashCode use
 * all six fields, so two records with the same id but a different state are unequal and act as
 * distinct keys in sets or maps.
 */
package com.heytap.intl.instant.game.proto.withdraw;

import io.protostuff.Tag;

import java.io.Serializable;

public class WithdrawRecordRsp implements Serializable {
    @Tag(1)
    private String amount;
    @Tag(2)
    private Byte state;
    @Tag(3)
    private String time;
    @Tag(4)
    private Byte threePartyPayChannel;
    @Tag(5)
    private String account;
    @Tag(6)
    private Long id;

    protected boolean canEqual(Object obj) {
        return obj instanceof WithdrawRecordRsp;
    }

    /**
     * Fields are checked in declaration order and the method returns at the first difference; when
     * all earlier fields match, the id comparison alone decides the result.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WithdrawRecordRsp)) {
            return false;
        }
        WithdrawRecordRsp withdrawRecordRsp = (WithdrawRecordRsp) obj;
        // The other object's canEqual must accept this one too, so a subclass that overrides it
        // cannot become equal in one direction only.
        if (!withdrawRecordRsp.canEqual(this)) {
            return false;
        }
        String amount = getAmount();
        String amount2 = withdrawRecordRsp.getAmount();
        if (amount == null) {
            if (amount2 != null) {
                return false;
            }
        } else if (!amount.equals(amount2)) {
            return false;
        }
        Byte state = getState();
        Byte state2 = withdrawRecordRsp.getState();
        if (state == null) {
            if (state2 != null) {
                return false;
            }
        } else if (!state.equals(state2)) {
            return false;
        }
        String time = getTime();
        String time2 = withdrawRecordRsp.getTime();
        if (time == null) {
            if (time2 != null) {
                return false;
            }
        } else if (!time.equals(time2)) {
            return false;
        }
        Byte threePartyPayChannel = getThreePartyPayChannel();
        Byte threePartyPayChannel2 = withdrawRecordRsp.getThreePartyPayChannel();
        if (threePartyPayChannel == null) {
            if (threePartyPayChannel2 != null) {
                return false;
            }
        } else if (!threePartyPayChannel.equals(threePartyPayChannel2)) {
            return false;
        }
        String account = getAccount();
        String account2 = withdrawRecordRsp.getAccount();
        if (account == null) {
            if (account2 != null) {
                return false;
            }
        } else if (!account.equals(account2)) {
            return false;
        }
        Long id = getId();
        Long id2 = withdrawRecordRsp.getId();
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

    public Byte getState() {
        return this.state;
    }

    public Byte getThreePartyPayChannel() {
        return this.threePartyPayChannel;
    }

    public String getTime() {
        return this.time;
    }

    public int hashCode() {
        String amount = getAmount();
        // The six fields fold in with the 59 multiplier and 43 for null. For example, if amount is
        // "5", whose String hash is 53, the first step gives 59 + 53 = 112 instead of the 102 of a
        // null amount, and each later field adds to that.
        int i = 1 * 59;
        int hashCode = amount == null ? 43 : amount.hashCode();
        Byte state = getState();
        int i2 = (hashCode + i) * 59;
        int hashCode2 = state == null ? 43 : state.hashCode();
        String time = getTime();
        int i3 = (hashCode2 + i2) * 59;
        int hashCode3 = time == null ? 43 : time.hashCode();
        Byte threePartyPayChannel = getThreePartyPayChannel();
        int i4 = (hashCode3 + i3) * 59;
        int hashCode4 = threePartyPayChannel == null ? 43 : threePartyPayChannel.hashCode();
        String account = getAccount();
        int i5 = (hashCode4 + i4) * 59;
        int hashCode5 = account == null ? 43 : account.hashCode();
        Long id = getId();
        return ((hashCode5 + i5) * 59) + (id == null ? 43 : id.hashCode());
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

    public void setState(Byte state) {
        this.state = state;
    }

    public void setThreePartyPayChannel(Byte threePartyPayChannel) {
        this.threePartyPayChannel = threePartyPayChannel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints every field including the account in full; null fields appear as the text null.
     */
    public String toString() {
        return "WithdrawRecordRsp(amount=" + getAmount() + ", state=" + getState() + ", time=" + getTime() + ", threePartyPayChannel=" + getThreePartyPayChannel() + ", account=" + getAccount() + ", id=" + getId() + ")";
    }
}
