/*
 * Carries the short form of a coin-market item used in listings, serialized with protostuff by
 * @Tag number. It holds the name, small image, both prices, remaining stock, a sort value and a
 * type. The class stores and returns values without checking or computing anything.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

/**
 * Tags 1 to 8 are numbered only within this class. The same field can carry a different number in
 * GoodsDetailDto, for example smallImage is 3 here and 5 there.
 */
public class GoodsDto {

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
     * 小图
     */
    @Tag(3)
    private String smallImage;


    /**
     * 兑换价
     */
    @Tag(4)
    private String costValue;

    /**
     * 市场价
     */
    @Tag(5)
    private String price;

    /**
     * 库存剩余
     */
    @Tag(6)
    private Integer stock;


    /**
     * 排序值
     */
    @Tag(7)
    private Integer sequence;

    /**
     * 商品类型
     */
    @Tag(8)
    private Integer type;


    public String getCostValue() {
        return costValue;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The sort value is only carried here. No ordering is applied by this class, and a null means
     * no value was set.
     */
    public Integer getSequence() {
        return sequence;
    }

    public String getSmallImage() {
        return smallImage;
    }

    /**
     * This is a single remaining-stock count, not the sold and total pair found in GoodsDetailDto.
     */
    public Integer getStock() {
        return stock;
    }

    public Integer getType() {
        return type;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GoodsDto{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", smallImage='" + smallImage + '\'' +
                ", costValue='" + costValue + '\'' +
                ", price='" + price + '\'' +
                ", stock=" + stock +
                ", sequence=" + sequence +
                ", type=" + type +
                '}';
    }
}
