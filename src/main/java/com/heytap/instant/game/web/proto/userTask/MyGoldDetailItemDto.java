/*
 * One row of a gold-balance history. It holds a change type and value, a description, a ready-made
 * time string, a month, and separate increase and decrease totals. It only holds data for
 * protostuff serialization under tags 1 to 7.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

public class MyGoldDetailItemDto {
    /**
     * An Integer code whose meanings are not defined in this class. It is null if unset.
     */
    @Tag(1)
    private Integer changeType;
    
    /**
     * This is an Integer, while increaseAmt and decreaseAmt are Long. A value above
     * Integer.MAX_VALUE (2147483647) therefore fits in those two totals but not here.
     */
    @Tag(2)
    private Integer changeValue;
    
    @Tag(3)
    private String changeDesc;
    
    /**
     * Kept as a string that is already formatted, so nothing here parses or converts a time.
     */
    @Tag(4)
    private String changeTimeStr;
    
    @Tag(5)
    private Integer month;
    
    @Tag(6)
    private Long increaseAmt;
    
    @Tag(7)
    private Long decreaseAmt;
    
    public String getChangeDesc() {
        return changeDesc;
    }
    public String getChangeTimeStr() {
        return changeTimeStr;
    }
    public Integer getChangeType() {
        return changeType;
    }
    public Integer getChangeValue() {
        return changeValue;
    }
    /**
     * The increase and decrease are separate boxed values, so either can be null on its own.
     */
    public Long getDecreaseAmt() {
		return decreaseAmt;
	}
	public Long getIncreaseAmt() {
		return increaseAmt;
	}
	public Integer getMonth() {
        return month;
    }
	
	public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public void setChangeTimeStr(String changeTimeStr) {
        this.changeTimeStr = changeTimeStr;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public void setChangeValue(Integer changeValue) {
        this.changeValue = changeValue;
    }

    public void setDecreaseAmt(Long decreaseAmt) {
		this.decreaseAmt = decreaseAmt;
	}

	public void setIncreaseAmt(Long increaseAmt) {
		this.increaseAmt = increaseAmt;
	}
	
    public void setMonth(Integer month) {
        this.month = month;
    }
    /**
     * changeDesc is printed inside quotes, but changeTimeStr is not. A null changeDesc prints as
     * changeDesc='null', while a null time prints as changeTimeStr=null.
     */
    @Override
    public String toString() {
        return "MyGoldDetailItemDto{" +
                "changeType=" + changeType +
                ", changeValue=" + changeValue +
                ", changeDesc='" + changeDesc + '\'' +
                ", changeTimeStr=" + changeTimeStr +
                ", month=" + month +
                ", increaseAmt=" + increaseAmt +
                ", decreaseAmt=" + decreaseAmt +
                '}';
    }
}
