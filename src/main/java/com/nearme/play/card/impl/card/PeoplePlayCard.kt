/*
 * Builds a card whose body is a horizontal titled container with an indicator, filled with
 * PeopleCardItem items under card code 38. bindData collects the extra string of each GameTaskInfo
 * item and stores the list as a tag on the item view. The header creates no view. Its bindData
 * only copies the callback into the card's callback field, which the body's title click listener
 * reads when a click happens. That listener forwards the click with the card's header action.
 * Until the header has been bound, callback is null and title clicks do nothing.
 */
package com.nearme.play.card.impl.card

import android.content.Context
import android.view.View
import app.core.AbstractCard
import app.core.CardCallback
import app.core.CardDto
import app.core.CardHeader
import app.core.ExposureCardBase
import com.nearme.play.card.base.BaseCard
import com.nearme.play.card.base.adapter.CardViewHolder
import com.nearme.play.card.base.body.container.CardContainerType
import com.nearme.play.card.base.body.container.impl.HorizontalTitleIncludedWithIndicatorContainer
import com.nearme.play.card.impl.body.QgCardBody
import com.nearme.play.card.impl.config.QgConstants
import com.nearme.play.card.impl.item.PeopleCardItem
import com.nearme.play.model.data.GameTaskInfo
import com.platform.usercenter.tools.UserCenterDisplayUtil

class PeoplePlayCard(context: Context?) : BaseCard(context) {

    /**
     * Null until the header's bindData runs. The title click listener reads it at click time, so
     * it always uses the latest callback.
     */
    var callback: CardCallback? = null

    override fun bindData(holder: CardViewHolder?, dto: CardDto?, callback: CardCallback?) {
        super.bindData(holder, dto, callback)
        // Items that aren't GameTaskInfo, or whose extra is null, are skipped. For example, the
        // items [GameTaskInfo with extra "a", some other item, GameTaskInfo with extra null]
        // produce ["a"]. A null dto or null items still produces an empty list as the tag.
        val ids = mutableListOf<String>()
        dto?.items?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    if (item is GameTaskInfo) {
                        item.extra?.let { id -> ids.add(id) }
                    }
                }
            }
        }
        holder?.itemView?.apply {
            // A new list replaces the tag on every bind, so a reused view does not keep ids from
            // earlier data.
            setTag(QgConstants.ViewTag.UserIds, ids)
        }
    }


    override fun onCreateCardBody(): AbstractCard {
        return PeoplePlayCardBody(context)
    }

    override fun onCreateCardHeader(): CardHeader {
        return object : CardHeader(context) {
            /**
             * Returns null for every index; this header serves here only through its bindData.
             */
            override fun createView(i: Int): View? {
                return null
            }

            override fun bindData(view: View?, dto: CardDto?, callback: CardCallback?) {
                // Stores the callback on the outer card so the body's title click listener can
                // reach it.
                this@PeoplePlayCard.callback = callback
            }

            override fun onCardHeaderCreated(view: View?) {}
        }
    }

    inner class PeoplePlayCardBody(context: Context?) : QgCardBody(context) {
        override fun getCardContainerType(): CardContainerType {
            return CardContainerType.HorizontalTitleIncludedWithIndicatorLayout
        }

        override fun getCardCode(): Int {
            return 38
        }

        /**
         * A new PeopleCardItem is created on every call.
         */
        override fun getCardItem(): ExposureCardBase = PeopleCardItem()

        override fun onContainerCreated(container: app.core.CardContainer?) {
            (container as HorizontalTitleIncludedWithIndicatorContainer).apply {
                // Four values given in dp are converted to pixels with this body's context before
                // being applied.
                setLayoutSize(
                    UserCenterDisplayUtil.dpToPx(this@PeoplePlayCardBody.context, 328),
                    UserCenterDisplayUtil.dpToPx(this@PeoplePlayCardBody.context, 283),
                    UserCenterDisplayUtil.dpToPx(this@PeoplePlayCardBody.context, 344),
                    UserCenterDisplayUtil.dpToPx(this@PeoplePlayCardBody.context, 296)
                )
                setOtherTitleClickListener {
                    // cardDto and its headerAction are read when the click happens, not when the
                    // listener is set, so the click uses the most recently bound data.
                    this@PeoplePlayCard.callback?.onCardClick(
                        it,
                        this@PeoplePlayCard.cardDto.headerAction,
                        this@PeoplePlayCard.cardDto
                    )
                }
            }
            // Padding is set on the same container after the layout size and listener have been
            // set.
            container.setPaddingLeft(12f)
            container.setPaddingRight(12f)
        }

        override fun onItemViewCreated(item: ExposureCardBase?, i: Int) {
        }
    }

}
