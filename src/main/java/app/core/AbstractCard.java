/*
 * Declares what each concrete card must supply on top of CardFactory: a numeric card code, the
 * exposure item, and exposure data built from a card DTO with its index and position. It also
 * declares an expose listener setter, the container type and the fixed element count for linear
 * containers, and binding a CardDto into a view holder with a callback.
 */
package app.core;

import android.content.Context;

import com.nearme.play.card.base.CardFactory;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;

import java.util.Map;

/**
 * 卡片抽象类，子类实现绑定卡片数据以及具体的卡片类型
 */
public abstract class AbstractCard extends CardFactory implements CardItemBinder {

    public AbstractCard(Context context) {
        super(context);
    }

    public abstract int getCardCode();

    public abstract ExposureCardBase getCardItem();

    public abstract ExposureData getExposureData(
        Map<String, String> param, CardDto cardDto, int index, int
        cardPosition);

    public abstract void setICardExpose(CardExposeListener listener);
    protected abstract CardContainerType getCardContainerType();
    protected abstract int getFixLinearContainerElementCount();
    public abstract void bindData(CardViewHolder holder, CardDto item, CardCallback cardCallback);
}
