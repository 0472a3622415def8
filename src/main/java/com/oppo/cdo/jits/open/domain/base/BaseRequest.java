/*
 * Mutable holder for a request timestamp and sign string, with plain getters, setters and a
 * toString that prints both values.
 */
package com.oppo.cdo.jits.open.domain.base;

public class BaseRequest {
    /**
     * Boxed, so it stays null until set.
     */
    private Long timestamp;
    private String sign;

    public String getSign() {
        return this.sign;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        return "BaseRequest{timestamp=" + this.timestamp + ", sign='" + this.sign + '\'' + '}';
    }
}
