/*
 * Carries one page of card items of any type T with a Boolean end flag that starts as true.
 * Protostuff tags 1 and 2 fix each field's wire number, so renumbering them breaks peers reading
 * that data.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class PageDto< T> {

    @Tag(1)
    private List<T>  cardDtos;//卡片定义

    @Tag(2)
    private Boolean end = true;

    public PageDto() {
    }

    /**
     * Gives the list's size instead of its contents, with a null list counted as 0, so three cards
     * print as PageDto{cardDtos size=3,end=true,} including the trailing comma.
     */
    public String briefInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("PageDto{");
        sb.append("cardDtos size=").append(cardDtos == null ? 0 : cardDtos.size())
                .append(",end=").append(end)
                .append(",")
                .append("}");
        return sb.toString();
    }

    public List<T> getCardDtos() {
        return cardDtos;
    }

    public Boolean getEnd() {
        return end;
    }

    public void setCardDtos(List<T> cardDtos) {
        this.cardDtos = cardDtos;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("PageDto{");
        sb.append("cardDtos=").append(cardDtos);
        sb.append(", end=").append(end);
        sb.append('}');
        return sb.toString();
    }
}
