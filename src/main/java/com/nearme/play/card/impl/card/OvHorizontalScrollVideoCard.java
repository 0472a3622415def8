/*
 * Runs a horizontally snapping carousel of video items and lets only one video play at a time. As
 * each item is bound, onBindItemView stores it by position in a sparse array. When the container
 * snaps, the listener updates curSnapPos and checks the last playing item held in VideoCardCache.
 * If that item is the one now centred, it resumes playback; otherwise it stops the old player and
 * posts autoPlayTask on the main thread 500 ms later. That task starts the item at curSnapPos and
 * records it as the last playing item. Before item views are created, setCardPos,
 * setDataChangeListener and setiFragmentVisible must be called, because items are only wired to
 * them when cardPos is not -1.
 */
package com.nearme.play.card.impl.card;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardContainer;
import app.core.CardDto;
import app.core.CardHeader;
import app.core.DefaultCardHeader;
import app.core.ExposureCardBase;
import app.core.OnSnapListener;
import app.core.ResourceDto;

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
import com.nearme.play.card.impl.item.OvHorizontalScrollVideoCardItem;
import com.nearme.play.card.impl.item.SingleVideoCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;
import com.nearme.player.ui.stat.Resumable;

public class OvHorizontalScrollVideoCard extends BaseCard {

    private final String TAG = "OvHorizontalScrollVideoCard";

    /**
     * Maps adapter positions to bound items; binding a position again replaces the earlier entry.
     */
    private SparseArray<ExposureCardBase> cardItemSparseArray = new SparseArray<>();

    /**
     * Starts at 0, so a first snap to position 0 counts as a repeat and is ignored by onSnap.
     */
    private int curSnapPos = 0;
    /**
     * Bound to the main looper, so autoPlayTask always runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads curSnapPos when it runs, not when it is posted. If another snap changes the position
     * within the 500 ms delay, the newer item is the one started.
     */
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (cardItemSparseArray != null) {
                ExposureCardBase cardBase = cardItemSparseArray.get(curSnapPos);
                // Items at the snap position that are not SingleVideoCardItem are skipped, and
                // nothing plays.
                if (cardBase instanceof SingleVideoCardItem){
                    SingleVideoCardItem curCardItem = (SingleVideoCardItem) cardBase;
                    curCardItem.getVideoCardWrapper().startPlay();
                    // Recording the started item lets the next snap find it and stop it, or resume
                    // it if the same item snaps back.
                    VideoCardCache.getInstance().setLastVideoCardItem(curCardItem);
                    QGLog.debug("QG_VIDEO_CARD_TAG", "HorizontalScrollVideoCard no."
                        + curSnapPos + " video startPlay! ");
                }
            }
        }
    };


    /**
     * -1 means no position has been set; onItemViewCreated then skips wiring the video wrapper.
     */
    private int cardPos = -1;
    private DataChangeListener dataChangeListener;
    private Resumable iFragmentVisible;

    public OvHorizontalScrollVideoCard(Context context) {
        super(context);
    }

    public synchronized void addCardItem(int position, ExposureCardBase cardItem) {
        cardItemSparseArray.put(position, cardItem);
    }

    public synchronized void clearCardItems() {
        cardItemSparseArray.clear();
    }

    /**
     * Returns null when no item has been bound at the current snap position yet.
     */
    public synchronized ExposureCardBase getAutoPlayCardItem() {
        return cardItemSparseArray.get(curSnapPos);
    }

    public int getCardPos() {
        return this.cardPos;
    }

    public int getCurSnapPos() {
        return curSnapPos;
    }

    public DataChangeListener getDataChangeListener() {
        return dataChangeListener;
    }

    public Resumable getiFragmentVisible() {
        return iFragmentVisible;
    }

    @Override
    protected AbstractCard onCreateCardBody() {
        return new OvHorizontalScrollVideoCardBody(getContext());
    }

    @Override
    protected CardHeader onCreateCardHeader() {
        return new OvHorizontalScrollVideoCardHeader(getContext());
    }

    public void setCardPos(int cardPos) {
        this.cardPos = cardPos;
    }

    /**
     * Setting this directly changes which position onSnap treats as a repeat; a later snap to the
     * same value is ignored.
     */
    public void setCurSnapPos(int curSnapPos) {
        this.curSnapPos = curSnapPos;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void setiFragmentVisible(Resumable iFragmentVisible) {
        this.iFragmentVisible = iFragmentVisible;
    }

    class OvHorizontalScrollVideoCardHeader extends DefaultCardHeader {

        public OvHorizontalScrollVideoCardHeader(Context context) {
            super(context);
        }

        @Override
        public void bindData(View headerView, CardDto cardDto, CardCallback listener) {
            super.bindData(headerView, cardDto, listener);
            // Runs after super.bindData, so any minimum visible time set there is replaced by 0.
            cardDto.setMinVisibleMs(0);
        }

        @Override
        public void onCardHeaderCreated(View headerView) {
            super.onCardHeaderCreated(headerView);
        }
    }


    class OvHorizontalScrollVideoCardBody extends QgCardBody {
        public OvHorizontalScrollVideoCardBody(Context context) {
            super(context);
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalGravityScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            return new OvHorizontalScrollVideoCardItem();
        }

        @Override
        public void onBindItemView(ExposureCardBase cardItem, View itemView, int position, ResourceDto resourceDto, CardCallback callback) {
            super.onBindItemView(cardItem, itemView, position, resourceDto, callback);
            // Registers the item after the base binding so the snap listener and autoPlayTask can
            // look it up by position.
            addCardItem(position, cardItem);
        }

        @Override
        public void onContainerCreated(CardContainer container) {

            this.container.setPaddingLeft(12);
            this.container.setPaddingRight(12);
            this.container.setPaddingBottom(8);
            this.container.setPaddingTop(8);

            ((HorizontalGravitySnapContainer) this.container).setSnapListener(new OnSnapListener() {
                @Override
                public void onSnap(int pos) {

                    if (pos < 0) {
                        QGLog.error("QG_VIDEO_CARD_TAG", " card onSnap pos < 0");
                        return;
                    }
                    // A repeated snap, such as a settle after a small drag, neither restarts nor
                    // stops playback.
                    if (curSnapPos == pos) {
                        QGLog.error("QG_VIDEO_CARD_TAG", " repeat position " + pos);
                        return;
                    }

                    QGLog.debug("QG_VIDEO_CARD_TAG", " last video is " + curSnapPos + " cur video is " + pos);

                    // Updated before the lookup, so both the lookup below and a later autoPlayTask
                    // use the new position.
                    curSnapPos = pos;

                    SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
                    ExposureCardBase cardBase = cardItemSparseArray.get(curSnapPos);
                    if (cardBase instanceof SingleVideoCardItem) {
                        SingleVideoCardItem curVideoCardItem = (SingleVideoCardItem) cardBase;
                        //如果上个正在播放的和当前的是同一个
                        if (lastVideoCardItem == curVideoCardItem) {

                            // The same item is already the last player, so it resumes through
                            // autoPlay instead of a stop and a delayed start.
                            curVideoCardItem.getVideoCardWrapper().autoPlay();
                            QGLog.debug("QG_VIDEO_CARD_TAG", " card onSnap auto Play !");

                            return;
                        }
                    }

                    // If no video has ever been recorded as last, nothing is started here;
                    // autoplay only begins once some item has been started through another path.
                    if (lastVideoCardItem != null) {
                        // Reads the cache again; at this point it holds the same item as
                        // lastVideoCardItem.
                        SingleVideoCardItem curLastCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
                        curLastCardItem.getVideoCardWrapper().stopPlayer();
                        QGLog.debug("QG_VIDEO_CARD_TAG", " card onSnap stop player!");
                        if (mHandler != null) {
                            // The 500 ms delay lets the stopped player release before the centred
                            // item starts. For example, snapping from 1 to 2 stops item 1, and
                            // half a second later item 2 starts.
                            mHandler.postDelayed(autoPlayTask, 500);
                        }
                    } else {
                        QGLog.error("QG_VIDEO_CARD_TAG", "card onSnap lastVideoCardItem null ");
                    }
                }
            });
        }

        @Override
        public void onItemViewCreated(ExposureCardBase cardItem, int position) {
            if (cardItem instanceof OvHorizontalScrollVideoCardItem) {
                // Items created before setCardPos has been called get no fragment-visibility or
                // data-change wiring and keep their default padding.
                if (cardPos != -1) {
                    ((OvHorizontalScrollVideoCardItem) cardItem).getVideoCardWrapper().setIFragmentVisible(iFragmentVisible);
                    ((OvHorizontalScrollVideoCardItem)cardItem).getVideoCardWrapper().setDataChange(cardPos,dataChangeListener);
                    View rootView = ((OvHorizontalScrollVideoCardItem) cardItem).getVideoCardWrapper().getItemRoot();
                    int margin = Utils.dpToPx(getContext(), 4);
                    rootView.setPadding(margin, 0, margin, 0);
                }
            }
        }

        @Override
        public int getCardCode() {
            return 40;
        }
    }
}
