/*
 * One entry of a sign-in award table: a count, a date string, an amount and an award name. It is
 * the element type of CurrentTurnSignInDto's award list.
 */
package com.heytap.instant.game.web.proto.signin;

import io.protostuff.Tag;

public class SignInAwardConfigItemDto {
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    @Tag(1)
    private int times;
    @Tag(2)
    private String date;
    /**
     * A boxed Long, unlike times, so null here means no amount was given.
     */
    @Tag(3)
    private Long amount;
    @Tag(4)
    private String awardName;

    public Long getAmount() {
        return amount;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getDate() {
        return date;
    }

    public int getTimes() {
        return times;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "SignInAwardConfigItemDto{" +
                "times=" + times +
                ", date='" + date + '\'' +
                ", amount=" + amount +
                ", awardName='" + awardName + '\'' +
                '}';
    }
}
