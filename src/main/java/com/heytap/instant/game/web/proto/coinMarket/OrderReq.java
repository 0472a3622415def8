/*
 * Carries the request to redeem an item: a user token, an item id and a quantity. All three fields
 * are boxed and may be null, and nothing here checks them.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * This is the only class among these DTOs that also implements Serializable, so plain Java
 * serialization works on it as well as protostuff.
 */
public class OrderReq implements Serializable {


    /**
     * 用户 token
     */
    @Tag(1)
    private String token;
    /**
     * 商品 ID
     */
    @Tag(2)
    private Integer goodsId;
    /**
     * 数量
     */
    @Tag(3)
    private Integer amount;

    public Integer getAmount() {
        return amount;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getToken() {
        return token;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "OrderReq{" +
                "token='" + token + '\'' +
                ", goodsId=" + goodsId +
                ", amount=" + amount +
                '}';
    }
}
