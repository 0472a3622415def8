/*
 * Mutable order result holding a timestamp, an order number and a pay sign, tagged 10 to 12 for
 * protostuff serialization.
 */
package com.oppo.cdo.jits.open.domain.demo;

import io.protostuff.Tag;

public class DemoOrderResultDTO {
    /**
     * Primitive long, so an unset timestamp reads as 0 rather than null, unlike the boxed one in
     * BaseRequest.
     */
    @Tag(10)
    private long timestamp;
    @Tag(11)
    private String orderNo;
    @Tag(12)
    private String paySign;

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPaySign() {
        return this.paySign;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        return "DemoOrderResultDTO{timestamp=" + this.timestamp + ", orderNo='" + this.orderNo + '\'' + ", paySign='" + this.paySign + '\'' + '}';
    }
}
