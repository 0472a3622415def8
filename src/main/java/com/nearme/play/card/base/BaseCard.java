/*
 * Builds a list card as a vertical LinearLayout with an optional header above a required body,
 * then binds card data into both parts. createView must run before bindData, setICardExpose or
 * getExposureData, because only createView fills cardHeader and cardBody through the
 * onCreateCardHeader and onCreateCardBody hooks. Subclasses supply the body and may replace the
 * default header. bindData finds the two parts again by their view ids, sets the body's vertical
 * margins from the card data and installs a long-click listener on the whole item.
 */
package com.nearme.play.card.base;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardExposeListener;
import app.core.CardHeader;
import app.core.DefaultCardHeader;
import app.core.ExposureData;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.imageloader.DensityUtils;

import java.util.Map;

public abstract class BaseCard extends CardFactory {

    public static final String PART_EXPOSURE_TAG = "CardPartExposure";
    AbstractCard cardBody;

    public CardDto cardDto;

    CardHeader cardHeader;
    /**
     * Defaults to true; only setNeedRecycle changes it.
     */
    private boolean needRecycle = true;
    private boolean needPartExposure = false;

    public BaseCard(Context context) {
        super(context);
    }

    /**
     * Returns silently for a null holder. The header receives whatever findViewById returns, which
     * is null when createView added no header view.
     */
    public void bindData(CardViewHolder cardViewHolder, CardDto cardDto, CardCallback cardCallback) {
        if (cardViewHolder == null) {
            return;
        }

        View itemView = cardViewHolder.getItemView();
        View headerView = itemView.findViewById(R.id.card_header_view);
        View bodyView = itemView.findViewById(R.id.card_body_view);
        this.cardHeader.bindData(headerView, cardDto, cardCallback);
        this.cardBody.bindData(cardViewHolder, cardDto, cardCallback);
        // The cast assumes the body sits directly inside the LinearLayout that createView built.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bodyView.getLayoutParams();
        // The card's start and end time values are read as dp and converted to pixels for the top
        // and bottom margins.
        layoutParams.topMargin = DensityUtils.dpToPx(bodyView.getResources(), cardDto.getStartTime());
        layoutParams.bottomMargin = DensityUtils.dpToPx(bodyView.getResources(), cardDto.getEndTime());
        bodyView.setLayoutParams(layoutParams);
        // Each bind replaces the previous listener, so a recycled view always reports the cardDto
        // from its latest bind.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (cardCallback != null) {
                    cardCallback.onCardLongClick(view, cardDto);
                }
                // Returns true even without a callback, so the long press is consumed and no click
                // follows it.
                return true;
            }
        });
    }

    @Override
    public View createView(int position) {
        // Each call makes a fresh header and body and overwrites both fields, so the card keeps
        // only the parts of the last view it created.
        this.cardHeader = onCreateCardHeader();
        this.cardBody = onCreateCardBody();
        LinearLayout linearLayout = new LinearLayout(getContext());
        // VERTICAL stacks the header above the body.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View headerView = this.cardHeader.createView(position);
        // A header that returns null is left out, and onCardHeaderCreated is then not called.
        if (headerView != null) {
            headerView.setId(R.id.card_header_view);
            linearLayout.addView(headerView);
            this.cardHeader.onCardHeaderCreated(headerView);
        }
        View bodyView = this.cardBody.createView(position);
        // The fixed ids let bindData find the header and body again inside the item view.
        bodyView.setId(R.id.card_body_view);
        linearLayout.addView(bodyView);
        return linearLayout;
    }

    /**
     * Returns null until createView has run.
     */
    public AbstractCard getCardBody() {
        AbstractCard abstractCard = this.cardBody;
        if (abstractCard != null) {
            return abstractCard;
        }
        return null;
    }

    public CardDto getCardDto() {
        return this.cardDto;
    }

    /**
     * Delegates to the body, so createView must have run first or this throws.
     */
    public ExposureData getExposureData(Map<String, String> pageParam, CardDto cardDto, int startPosition, int endPosition) {
        return this.cardBody.getExposureData(pageParam, cardDto, startPosition, endPosition);
    }

    public boolean isNeedPartExposure() {
        return this.needPartExposure;
    }

    public boolean isNeedRecycle() {
        return this.needRecycle;
    }

    protected abstract AbstractCard onCreateCardBody();

    protected CardHeader onCreateCardHeader() {
        return new DefaultCardHeader(getContext());
    }

    /**
     * Empty hooks that subclasses override to react to the list's scroll state.
     */
    public void onListScrollIdle() {
    }

    public void onListScrolling() {
    }

    public void setCardDto(CardDto cardDto) {
        this.cardDto = cardDto;
    }

    public void setICardExpose(CardExposeListener cardExposeListener) {
        this.cardBody.setICardExpose(cardExposeListener);
    }

    public void setNeedRecycle(boolean needRecycle) {
        this.needRecycle = needRecycle;
    }
}
