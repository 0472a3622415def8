/*
 * Builds a horizontal video card on a snapping scroll container. Each bound item is recorded in a
 * SparseArray keyed by position. The snap listener tracks curSnapPos. When the position changes it
 * either resumes the new item, if VideoCardCache already holds it as the last played item, or
 * stops the last item and posts autoPlayTask 500 ms later on the main thread. autoPlayTask then
 * starts the item at curSnapPos and records it in the cache. Once cardPos is set, each
 * SingleVideoCardItem wrapper gets the visibility hook and the data-change listener. The header
 * sets the bound card's minimum visible time to 0.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.DefaultCardHeader;
import app.core.ExposureCardBase;
import app.core.ResourceDto;
import app.core.CardHeader;
import app.core.OnSnapListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.base.body.container.impl.HorizontalGravitySnapContainer;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.callback.DataChangeListener;
import com.nearme.play.card.impl.config.VideoCardCache;
import com.nearme.play.card.impl.item.HorizontalScrollVideoCardItem;
import com.nearme.play.card.impl.item.SingleVideoCardItem;
import com.nearme.play.log.QGLog;
import com.nearme.player.ui.stat.Resumable;

/**
 * 视频流 - 横滑卡片
 */
public class HorizontalScrollVideoCard extends BaseCard {

    private DataChangeListener dataChangeListener;
    private Resumable iFragmentVisible;
    /**
     * Keyed by item position and filled from onBindItemView; rebinding the same position replaces
     * its entry. autoPlayTask and onSnap look items up here.
     */
    private SparseArray<ExposureCardBase> cardItemSparseArray = new SparseArray<>();
    /**
     * Starts at 0, so a first snap to position 0 counts as a repeat and neither stops nor starts
     * anything.
     */
    private int curSnapPos = 0;

    /**
     * -1 means not set; while it stays -1, onItemViewCreated skips wrapper setup.
     */
    private int cardPos = -1;

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public HorizontalScrollVideoCard(Context context) {
        super(context);
    }

    public int getCurSnapPos() {
        return curSnapPos;
    }

    public void setiFragmentVisible(Resumable iFragmentVisible) {
        this.iFragmentVisible = iFragmentVisible;
    }

    public DataChangeListener getDataChangeListener() {
        return dataChangeListener;
    }

    public void setCurSnapPos(int curSnapPos) {
        this.curSnapPos = curSnapPos;
    }

    public Resumable getiFragmentVisible() {
        return iFragmentVisible;
    }

    public int getCardPos() {
        return cardPos;
    }

    public void setCardPos(int cardPos) {
        this.cardPos = cardPos;
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new HorizontalScrollVideoCardBody(getContext());
    }

    public synchronized ExposureCardBase getAutoPlayCardItem() {
        // Returns null when no item has been bound at the current snap position.
        return cardItemSparseArray.get(curSnapPos);
    }

    public synchronized void addCardItem(int pos, ExposureCardBase exposureCardBase) {
        cardItemSparseArray.put(pos, exposureCardBase);
    }

    public synchronized void clearCardItems() {
        cardItemSparseArray.clear();
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new HorizontalScrollVideoCardHeader(getContext());
    }

    /**
     * Bound to the main looper, so autoPlayTask runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (cardItemSparseArray != null) {
                // Looked up when the task runs, not when it was posted, so it plays whatever
                // position is current after the 500 ms delay.
                ExposureCardBase exposureCardBase = cardItemSparseArray.get(curSnapPos);
                // Nothing plays when the entry is missing or is not a SingleVideoCardItem.
                if (exposureCardBase instanceof SingleVideoCardItem) {
                    SingleVideoCardItem item = (SingleVideoCardItem) exposureCardBase;
                    item.getVideoCardWrapper().startPlay();
                    // Recorded as the last item so the next snap can stop it or recognise it as
                    // unchanged.
                    VideoCardCache.getInstance().setLastVideoCardItem(item);
                    QGLog.debug("QG_VIDEO_CARD_TAG", "HorizontalScrollVideoCard no." + curSnapPos + " video startPlay! ");
                }
            }
        }
    };

    class HorizontalScrollVideoCardBody extends QgCardBody {

        public HorizontalScrollVideoCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new HorizontalScrollVideoCardItem();
        }

        @Override
        public void onBindItemView(ExposureCardBase cardItem, View itemView, int position, ResourceDto resourceDto, CardCallback callback) {
            super.onBindItemView(cardItem, itemView, position, resourceDto, callback);
            // Recorded after the base binding, so the array holds every position bound so far.
            HorizontalScrollVideoCard.this.addCardItem(position, cardItem);
        }

        @Override
        public void onContainerCreated(CardContainer cardContainer) {
            // The snap listener, padding and spacing are set up only for a
            // HorizontalGravitySnapContainer; any other container gets none of them.
            if (container instanceof HorizontalGravitySnapContainer) {
                // Padding is 3 on the left and 9 on the right, and item spacing is set to -9 on
                // the next line.
                container.setPaddingLeft(3.0F);
                container.setPaddingRight(9.0F);
                ((HorizontalGravitySnapContainer) this.container).setItemSpace(-9);
                ((HorizontalGravitySnapContainer) this.container).setSnapListener(new OnSnapListener() {
                    @Override
                    public void onSnap(int position) {
                        // Negative positions are dropped and curSnapPos stays as it was.
                        if (position < 0) {
                            QGLog.warn("QG_VIDEO_CARD_TAG", " card onSnap pos < 0");
                            return;
                        }

                        // Snapping back to the current position neither stops nor restarts
                        // playback.
                        if (curSnapPos == position) {
                            QGLog.warn("QG_VIDEO_CARD_TAG", " repeat position " + position);
                            return;
                        }

                        QGLog.debug("QG_VIDEO_CARD_TAG", " last video is " + curSnapPos + " cur video is " + position);
                        // Updated before the lookup, so newItem and any later autoPlayTask both
                        // use the new position; snapping from 0 to 2 sets it to 2.
                        curSnapPos = position;

                        SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
                        ExposureCardBase newItem = cardItemSparseArray.get(curSnapPos);

                        //如果还是之前的videoitem,则直接播放
                        if (newItem instanceof SingleVideoCardItem && lastVideoCardItem == (SingleVideoCardItem) newItem) {
                            ((SingleVideoCardItem) newItem).getVideoCardWrapper().autoPlay();
                            QGLog.debug("QG_VIDEO_CARD_TAG", " card onSnap auto Play !");
                            return;
                        }

                        // Without a last item in the cache, nothing is stopped and no autoplay is
                        // scheduled, so that snap plays nothing.
                        if (lastVideoCardItem != null) {
                            VideoCardCache.getInstance().getLastVideoCardItem().getVideoCardWrapper().stopPlayer();
                            QGLog.debug("QG_VIDEO_CARD_TAG", " card onSnap stop player!");
                            if (mHandler != null) {
                                // Each snap posts its own delayed run; two snaps within 500 ms
                                // post two runs, and both read curSnapPos when they fire.
                                mHandler.postDelayed(autoPlayTask, 500);
                            }
                        } else {
                            QGLog.warn("QG_VIDEO_CARD_TAG", "card onSnap lastVideoCardItem null ");
                        }
                    }
                });
            }
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            if (cardItem instanceof SingleVideoCardItem) {
                // Wrapper setup waits for setCardPos, because setDataChange needs this card's list
                // position.
                if (cardPos != -1) {
                    SingleVideoCardItem singleVideoCardItem = (SingleVideoCardItem) cardItem;
                    singleVideoCardItem.getVideoCardWrapper().setIFragmentVisible(iFragmentVisible);
                    singleVideoCardItem.getVideoCardWrapper().setDataChange(cardPos, dataChangeListener);
                }
            }
        }

        @Override
        public int getCardCode() {
            return 21;
        }
    }


    class HorizontalScrollVideoCardHeader extends DefaultCardHeader {

        public HorizontalScrollVideoCardHeader(Context context) {
            super(context);
        }

        @Override
        public void bindData(View view, CardDto cardDto, CardCallback cardCallback) {
            super.bindData(view, cardDto, cardCallback);
            // Set after the base binding so it overrides any value that call put on the passed
            // cardDto.
            cardDto.setMinVisibleMs(0L);
        }

        @Override
        public void onCardHeaderCreated(View view) {
            super.onCardHeaderCreated(view);
        }
    }
}
