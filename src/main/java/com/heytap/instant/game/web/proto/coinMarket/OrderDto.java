/*
 * Describes one redemption order for protostuff serialization. It has an order id, award time,
 * prize information, quantity and status, and it nests the full item description. All members are
 * plain accessors with no checks.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

import java.util.Date;

public class OrderDto {

    /**
     * 订单号
     */
    @Tag(1)
    private String orderId;

    /**
     * 奖品发送时间
     */
    @Tag(2)
    private Date awardTime;

    /**
     * 奖品信息
     */
    @Tag(3)
    private String address;


    /**
     * 兑换的数量
     */
    @Tag(4)
    private Integer amount;

    /**
     * 兑换状态
     */
    @Tag(5)
    private Integer status;

    /**
     * 商品详情
     */
    @Tag(6)
    private GoodsDetailDto goodsDetailDto;

    public String getAddress() {
        return address;
    }

    public Integer getAmount() {
        return amount;
    }

    public Date getAwardTime() {
        return awardTime;
    }

    /**
     * The nested GoodsDetailDto is written by protostuff as an embedded message under tag 6. The
     * getter hands back the same instance, and it is null when none was set.
     */
    public GoodsDetailDto getGoodsDetailDto() {
        return goodsDetailDto;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAwardTime(Date awardTime) {
        this.awardTime = awardTime;
    }

    public void setGoodsDetailDto(GoodsDetailDto goodsDetailDto) {
        this.goodsDetailDto = goodsDetailDto;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Calls the nested item's toString, so the output holds all of its fields too. orderId is
        // the only String here printed without quotes.
        return "OrderDto{" +
                "orderId=" + orderId +
                ", awardTime=" + awardTime +
                ", address='" + address + '\'' +
                ", amount=" + amount +
                ", status=" + status +
                ", goodsDetailDto=" + goodsDetailDto +
                '}';
    }
}
