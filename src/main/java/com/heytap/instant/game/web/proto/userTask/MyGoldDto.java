/*
 * Holds the user's gold summary as a protostuff message, with plain getters and setters and a
 * toString that prints all three fields.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

/**
 * The user's gold: the total amount, its status and the rule text shown with it.
 */
public class MyGoldDto {
    /**
     * Boxed, so an absent amount or status reads as null, not 0. Unbox only after a null check.
     */
    @Tag(1)
    private Long totalAmount;
    @Tag(2)
    private Integer status;
    @Tag(3)
    private String message;

    public Long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MyGoldDto{totalAmount=" + totalAmount + ", status=" + status + ", message='" + message + "'}";
    }
}
