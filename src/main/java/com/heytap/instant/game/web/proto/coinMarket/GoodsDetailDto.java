/*
 * Carries the full description of one coin-market item, serialized with protostuff, where each
 * @Tag number is the field's wire identifier. Beside the basic listing data it holds the texts,
 * images and time window for the item, plus sold and total stock counts. The class only stores
 * values: every getter returns its field unchanged and every setter overwrites it. Nothing checks
 * input or links one field to another, so a start time after its end time, or a sold count above
 * the total, is kept exactly as given.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

import java.util.Date;

/**
 * Tags run from 1 to 17 with one per field, and they are what protostuff writes in place of names.
 * Renaming a field keeps the wire format. Renumbering a tag, or reusing a freed number, breaks
 * decoding of data written with the old numbers.
 */
public class GoodsDetailDto {

    /**
     * id
     */
    @Tag(1)
    private Integer id;

    /**
     * 名称
     */
    @Tag(2)
    private String name;

    /**
     * 详情
     */
    @Tag(3)
    private String detail;

    /**
     * 市场价
     */
    @Tag(4)
    private String price;

    /**
     * 小图
     */
    @Tag(5)
    private String smallImage;

    /**
     * 已售数量
     */
    @Tag(6)
    private Integer usedStock;

    /**
     * 总数
     */
    @Tag(7)
    private Integer totalStock;

    /**
     * 商品类型
     */
    @Tag(8)
    private Integer type;

    /**
     * 兑换价
     */
    @Tag(9)
    private String costValue;

    /**
     * 操作说明
     */
    @Tag(10)
    private String operationRule;

    /**
     * 卡密
     */
    @Tag(11)
    private String cardSecret;

    /**
     * 兑换规则
     */
    @Tag(12)
    private String exchangeRule;

    /**
     * 详情轮播图
     */
    @Tag(13)
    private String imageList;

    /**
     * 最后的兑换时间
     */
    @Tag(14)
    private Date endRedeemTime;

    /**
     * 开始时间
     */
    @Tag(15)
    private Date startTime;

    /**
     * 结束时间
     */
    @Tag(16)
    private Date endTime;

    /**
     * 状态
     */
    @Tag(17)
    private Integer goldStatus;


    /**
     * Returns the stored string as is. Nothing in this class masks or transforms it before it is
     * read or serialized.
     */
    public String getCardSecret() {
        return cardSecret;
    }

    /**
     * The exchange price is held as a String, like price, so any arithmetic needs the caller to
     * parse it first.
     */
    public String getCostValue() {
        return costValue;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The three Date getters return the same mutable Date instance the field holds, so changing
     * the returned object changes this DTO too.
     */
    public Date getEndRedeemTime() {
        return endRedeemTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getExchangeRule() {
        return exchangeRule;
    }

    public Integer getGoldStatus() {
        return goldStatus;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The carousel images come back as one String, not a collection. This class never splits or
     * parses it.
     */
    public String getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public String getOperationRule() {
        return operationRule;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Boxed Integer counts may be null when unset, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getTotalStock() {
        return totalStock;
    }

    public Integer getType() {
        return type;
    }

    /**
     * This class holds sold and total counts. It does not store a remaining count the way
     * GoodsDto.stock does.
     */
    public Integer getUsedStock() {
        return usedStock;
    }

    public void setCardSecret(String cardSecret) {
        this.cardSecret = cardSecret;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Date setters store the caller's instance by reference, so later changes to that object show
     * up here.
     */
    public void setEndRedeemTime(Date endRedeemTime) {
        this.endRedeemTime = endRedeemTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExchangeRule(String exchangeRule) {
        this.exchangeRule = exchangeRule;
    }

    public void setGoldStatus(Integer goldStatus) {
        this.goldStatus = goldStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationRule(String operationRule) {
        this.operationRule = operationRule;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTotalStock(Integer totalStock) {
        this.totalStock = totalStock;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsedStock(Integer usedStock) {
        this.usedStock = usedStock;
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in tag order. String fields are wrapped in single quotes,
        // and unset fields print as null.
        return "GoodsDetailDto{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", detail='" + detail + '\'' +
                ", price='" + price + '\'' +
                ", smallImage='" + smallImage + '\'' +
                ", usedStock=" + usedStock +
                ", totalStock=" + totalStock +
                ", type=" + type +
                ", costValue='" + costValue + '\'' +
                ", operationRule='" + operationRule + '\'' +
                ", cardSecret='" + cardSecret + '\'' +
                ", exchangeRule='" + exchangeRule + '\'' +
                ", imageList='" + imageList + '\'' +
                ", endRedeemTime=" + endRedeemTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", goldStatus=" + goldStatus +
                '}';
    }
}
