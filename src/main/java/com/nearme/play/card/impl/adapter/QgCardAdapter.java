/*
 * Adapter that binds card data into an AbsListView and picks which visible video card plays on its
 * own. Scroll-idle, onResume and delayed STATE_AUTO_PLAY messages all lead to autoPlayVideo. It is
 * throttled to one pass per 200 ms, measures the visible rows after layout, chooses the topmost
 * eligible video item, and swaps playback through the VideoCardCache singleton that holds the
 * current player item. A separate view-tree scroll listener tracks scroll direction and slides the
 * most recently bound row in with a translationY animation. setDataList registers timed items with
 * the global TimeTaskUtil timer, and onDestroy detaches the listeners, pending messages and that
 * timer.
 */
package com.nearme.play.card.impl.adapter;

import app.core.CardDto;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nearme.common.util.NetworkUtil;
import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardAdapter;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.impl.callback.DataChangeListener;
import com.nearme.play.card.impl.card.HorizontalScrollVideoCard;
import com.nearme.play.card.impl.card.OvHorizontalScrollVideoCard;
import com.nearme.play.card.impl.card.SingleVideoCard;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.config.VideoCardCache;
import com.nearme.play.card.impl.item.SingleVideoCardItem;
import com.nearme.play.card.impl.item.VideoCardWrapper;
import com.nearme.play.card.impl.util.TimeTaskUtil;
import com.nearme.play.log.QGLog;
import com.nearme.player.ui.manager.PlayCacheManager;
import com.nearme.player.ui.stat.Resumable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QgCardAdapter extends CardAdapter implements AbsListView.OnScrollListener, AbsListView.RecyclerListener, Resumable, DataChangeListener {

    private final String TAG = "QgCardAdapter";

    /**
     * Refreshed on each autoplay pass from the list's last visible position; it stays -1 until the
     * first pass runs.
     */
    private int lastVisiblePosition = -1;

    /**
     * 最后的播放位置
     */
    private int mVideoAppCardPosition = -1;

    /**
     * Row positions seen by the previous onScrollChanged call, with -1 meaning none recorded yet.
     * They are compared with the current positions to work out mScrollDown.
     */
    private int lastTopVisibleItemPosition = -1;
    private int lastBottomVisibleItemPosition = -1;
    private boolean mScrollDown;

    /**
     * Count of ListView header rows, reset on every autoplay pass; adapter position = list
     * position - headerCount.
     */
    private int headerCount = 0;

    /**
     * The only message code AutoPlayHandler acts on; postPlayDelay sends it and postPlayCancel
     * removes it.
     */
    private static final int STATE_AUTO_PLAY = 1;

    /**
     * Last holder passed to onBindCardViewHolder; each bind overwrites it.
     */
    private CardViewHolder holderView;

    /**
     * Fires on any scroll change of the list's view tree. It compares the current first and last
     * visible positions with the previous ones: e.g. top 3→4 and bottom 6→7 sets mScrollDown and
     * animates. If neither position changed, the direction keeps its old value and no animation
     * starts.
     */
    private ViewTreeObserver.OnScrollChangedListener mAniScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            int topPosition = attachedView.getFirstVisiblePosition();
            int bottomPosition = attachedView.getLastVisiblePosition();
            // -1 means no child rows are laid out, so nothing is recorded for this event.
            if (bottomPosition == -1) {
                return;
            }
            // On the first event the stored positions equal the current ones, so that event never
            // triggers startAni.
            if (lastBottomVisibleItemPosition == -1) {
                lastBottomVisibleItemPosition = bottomPosition;
            }
            if (lastTopVisibleItemPosition == -1) {
                lastTopVisibleItemPosition = topPosition;
            }

            String moveDir = "topPosition:" + topPosition + "，bottomPosition:" + bottomPosition;

            if (topPosition < lastTopVisibleItemPosition || bottomPosition < lastBottomVisibleItemPosition) {
                mScrollDown = false;
            } else if (topPosition > lastTopVisibleItemPosition || bottomPosition > lastBottomVisibleItemPosition) {
                mScrollDown = true;
            }

            if (mScrollDown && bottomPosition > lastBottomVisibleItemPosition && lastBottomVisibleItemPosition != -1) {
                startAni();
            } else if (!mScrollDown && topPosition < lastTopVisibleItemPosition && lastTopVisibleItemPosition != -1) {
                startAni();
            }
            lastTopVisibleItemPosition = topPosition;
            lastBottomVisibleItemPosition = bottomPosition;

        }
    };


    /**
     * 两次调用 执行 播放视频的事件间隔，小于它默认不让执行
     */
    private long lastAutoPlayTime = 0;

    /**
     * The adapter's own OnScrollListener callbacks only run if the caller registers it on the
     * list. The scroll-changed listener is attached here and removed in onDestroy.
     */
    public QgCardAdapter(Context context, AbsListView listView) {
        super(context, QgCardConfig.getInstance());
        this.attachedView = listView;
        attachedView.getViewTreeObserver().addOnScrollChangedListener(mAniScrollListener);
    }

    /**
     * Created without an explicit Looper, so messages run on the looper of the thread that built
     * the adapter. A STATE_AUTO_PLAY message starts a new autoplay pass.
     */
    class AutoPlayHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STATE_AUTO_PLAY:
                    autoPlayVideo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Also carries the delayed startPlay and pause runnables; onDestroy clears all of them.
     */
    private Handler mHandler = new AutoPlayHandler();

    /**
     * Set in the constructor and replaced by the view passed to onScrollStateChanged when
     * scrolling goes idle.
     */
    private AbsListView attachedView;

    @Override
    public void onBindCardViewHolder(CardViewHolder holder, int position, CardDto item) {
        super.onBindCardViewHolder(holder, position, item);
        holderView = holder;
        aniView = holderView.getItemView();
        BaseCard baseCard = holder.getCardBase();
        if (baseCard instanceof SingleVideoCard) {
            ExposureCardBase cardItem = ((SingleVideoCard) baseCard).getCardItem();
            if (cardItem instanceof SingleVideoCardItem) {
                SingleVideoCardItem singleVideoCardItem = (SingleVideoCardItem) cardItem;
                singleVideoCardItem.getVideoCardWrapper().setIFragmentVisible(this);
                singleVideoCardItem.getVideoCardWrapper().setDataChange(position, this);
            }
        } else if (baseCard instanceof HorizontalScrollVideoCard) {
            ((HorizontalScrollVideoCard) baseCard).setCardPos(position);
            ((HorizontalScrollVideoCard) baseCard).setiFragmentVisible(this);
            ((HorizontalScrollVideoCard) baseCard).setDataChangeListener(this);
        } else if (baseCard instanceof OvHorizontalScrollVideoCard) {
            ((OvHorizontalScrollVideoCard) baseCard).setCardPos(position);
            ((OvHorizontalScrollVideoCard) baseCard).setiFragmentVisible(this);
            ((OvHorizontalScrollVideoCard) baseCard).setDataChangeListener(this);
        }
    }

    @Override
    public void onChanged(int pos, boolean isHandPause, boolean isAllowReplay) {
        try {
            if (getItem(pos) != null) {
                Map<String, Object> specialMap = getItem(pos).getExtras();
                if (specialMap == null) {
                    specialMap = new HashMap<>();
                }
                specialMap.put("handPause", isHandPause);
                specialMap.put("isAllowReplay", isAllowReplay);
                getItem(pos).setExtras(specialMap);
            }
        } catch (Exception e) {
            QGLog.error("QG_VIDEO_CARD_TAG", "exception = " + e.toString());
        }
    }

    /**
     * 滑动时触发定时播放视频事件
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On idle: run an autoplay pass, tell the exposure tracker, and end the row animation. Any
        // other state counts as scroll start. Every state is then forwarded to the extra
        // listeners.
        if (scrollState == SCROLL_STATE_IDLE) {
            //当滚动停止时，滚动记录列表位置
            this.attachedView = view;
            autoPlayVideo();
            if (getiCardExpose() != null) {
                getiCardExpose().onScrollIdle();
            }
            endAni();
        } else {
            if (getiCardExpose() != null) {
                getiCardExpose().onScrollStart();
            }
        }

        if (onScrollListeners != null) {
            for (AbsListView.OnScrollListener os : onScrollListeners) {
                os.onScrollStateChanged(view, scrollState);
            }
        }
    }

    /**
     * Resuming the screen re-runs autoplay, subject to the same 200 ms throttle.
     */
    public void onResume() {
        QGLog.debug("QgCardAdapter", "---------------------->onResume()");
        autoPlayVideo();
    }

    /**
     * Synchronized, with a 200 ms throttle that keeps the first call. For example, calls at 1000
     * ms and 1150 ms run only the first; a call at 1200 ms runs again. The timestamp moves only
     * when a call passes.
     */
    public synchronized void autoPlayVideo() {
        QGLog.debug("QG_VIDEO_CARD_TAG", " ----------autoPlayVideo-------");
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAutoPlayTime < 200) {
            QGLog.error("QG_VIDEO_CARD_TAG", " autoPlayVideo aborted by short dur time");
            // 多次执行，取第一次执行，后面的执行都不做处理
            return;
        }

        lastAutoPlayTime = currentTime;

        try {
            // The work is posted to the list's message queue so it reads child positions and sizes
            // after pending layout. Exceptions thrown inside run are not caught by the surrounding
            // try.
            attachedView.post(new Runnable() {
                @Override
                public void run() {
                    List<Integer> list = new ArrayList<Integer>();

                    headerCount = 0;
                    if (attachedView instanceof ListView) {
                        headerCount = ((ListView) attachedView).getHeaderViewsCount();
                        QGLog.debug("QG_VIDEO_CARD_TAG", " ----------headerCount numbers is-------" + headerCount);
                    }

                    int firstVisiblePosition = attachedView.getFirstVisiblePosition();
                    lastVisiblePosition = attachedView.getLastVisiblePosition();

                    QGLog.debug("QG_VIDEO_CARD_TAG", " firstVisiblePosition = " + firstVisiblePosition);
                    QGLog.debug("QG_VIDEO_CARD_TAG", " lastVisiblePosition = " + lastVisiblePosition);

                    QGLog.debug("QG_VIDEO_CARD_TAG", " mVideoAppCardPosition = " + mVideoAppCardPosition);
                    // mVideoAppCardPosition is stored as a list position including headers. If
                    // that row is off screen, the cached item's hand pause is cleared so it can
                    // autoplay again when it comes back.
                    if (mVideoAppCardPosition < firstVisiblePosition || mVideoAppCardPosition > lastVisiblePosition) {
                        QGLog.debug("QG_VIDEO_CARD_TAG", " video card position is out of range");
                        SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
                        if (lastVideoCardItem != null && lastVideoCardItem.getVideoCardWrapper() != null) {
                            lastVideoCardItem.getVideoCardWrapper().clearHandPause();
                        }
                    }

                    int listViewPaddingTop = attachedView.getPaddingTop();
                    int listViewHeight = attachedView.getHeight();

                    QGLog.debug("QG_VIDEO_CARD_TAG", " listViewPaddingTop = " + listViewPaddingTop + " , listViewHeight = " + listViewHeight);

                    // lastDisH sums child heights from the first visible row, plus the first row's
                    // top, giving the bottom edge of the current row relative to the list.
                    // Example: first top -100, height 400 gives 300.
                    int lastDisH = 0;
                    for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                        View childView = attachedView.getChildAt(i - firstVisiblePosition);
                        lastDisH = lastDisH + childView.getHeight();
                        if (i == firstVisiblePosition) {
                            lastDisH = lastDisH + childView.getTop();
                        }

                        Object object = childView.getTag();
                        if (object instanceof CardViewHolder) {
                            CardViewHolder viewHolder = (CardViewHolder) object;
                            BaseCard baseCard = viewHolder.getCardBase();
                            ExposureCardBase cardItem = null;
                            if (baseCard instanceof SingleVideoCard) {
                                cardItem = ((SingleVideoCard) baseCard).getCardItem();
                            } else if (baseCard instanceof HorizontalScrollVideoCard) {
                                cardItem = ((HorizontalScrollVideoCard) baseCard).getAutoPlayCardItem();
                            } else if (baseCard instanceof OvHorizontalScrollVideoCard) {
                                cardItem = ((OvHorizontalScrollVideoCard) baseCard).getAutoPlayCardItem();
                            }

                            if (cardItem instanceof SingleVideoCardItem) {
                                // For the first row, the ratio is the hidden fraction: with
                                // padding 0, top -300 and height 400 it is 0.75, so the row is a
                                // candidate. Top -380 gives 0.95, which pauses that row's player.
                                // Rows with zero height are neither added nor paused.
                                if (i == firstVisiblePosition) {
                                    int firstItemHeight = childView.getHeight();
                                    int firstItemTop = childView.getTop();
                                    if (firstItemHeight != 0) {
                                        double firsstItemRatio = (double) (listViewPaddingTop + Math.abs(firstItemTop)) / (double) firstItemHeight;
                                        if (firsstItemRatio < 0.9) {
                                            list.add(i - headerCount);
                                            QGLog.debug("QG_VIDEO_CARD_TAG", "no." + (i - headerCount) + " video card is in first position");
                                        } else {
                                            ((SingleVideoCardItem) cardItem).getVideoCardWrapper().pausePlayer();
                                            QGLog.debug("QG_VIDEO_CARD_TAG", "no." + (i - headerCount) + " video card is to out of first position");
                                        }
                                    }
                                } else if (i == lastVisiblePosition) {
                                    // Turns lastDisH into the list height minus the row's bottom
                                    // edge, which is negative when the row overflows. The ratio is
                                    // then the visible fraction: list 1000, bottom edge 1300,
                                    // height 400 gives (400-300)/400 = 0.25 ≥ 0.1, so the row is a
                                    // candidate. When first and last are the same row, only the
                                    // first-row test applies.
                                    lastDisH = listViewHeight - lastDisH;
                                    int lastItemHeight = childView.getHeight();
                                    if (lastItemHeight != 0) {
                                        double lastItemRatio = (double) (lastItemHeight + lastDisH) / (double) lastItemHeight;
                                        if (lastItemRatio >= 0.1) {
                                            list.add(i - headerCount);
                                            QGLog.debug("QG_VIDEO_CARD_TAG", "no." + (i - headerCount) + " video card is in last position height = " + lastItemHeight + " lastDisH = " + lastDisH);
                                        } else {
                                            ((SingleVideoCardItem) cardItem).getVideoCardWrapper().pausePlayer();
                                            QGLog.debug("QG_VIDEO_CARD_TAG", "no." + (i - headerCount) + " video card is out of last  position");
                                        }
                                    }
                                } else {
                                    list.add(i - headerCount);
                                    QGLog.debug("QG_VIDEO_CARD_TAG", "no." + (i - headerCount) + " video card is in middle  position");
                                }

                            }
                        }
                    }

                    QGLog.debug("QG_VIDEO_CARD_TAG", " list.size() = " + list.size());

                    // With no candidate rows, the cached player is stopped and the pass ends.
                    if (list.size() < 1) {
                        if (VideoCardCache.getInstance().getLastVideoCardItem() != null) {
                            stopVideo();
                            QGLog.debug("QG_VIDEO_CARD_TAG", " there is no video card");
                        }
                        QGLog.debug("QG_VIDEO_CARD_TAG", " there is no video card");
                        return;
                    }

                    SingleVideoCardItem curVideoCardItem = null;
                    int curPosition = -1;

                    if (list.size() > 0) {
                        // Walks the candidates from top to bottom and takes the first whose row
                        // holds a SingleVideoCardItem that the user has not hand-paused. It maps
                        // the adapter position back to a child index by adding headerCount and
                        // subtracting firstVisiblePosition.
                        for (int i = 0; i < list.size(); i++) {
                            QGLog.debug("QG_VIDEO_CARD_TAG", "list.size() = " + list.size());
                            QGLog.debug("QG_VIDEO_CARD_TAG", "list.get(i) = " + list.get(i));
                            if (getDataList() != null && getDataList().size() > 0 && getDataList().size() > 0 && getItem(list.get(i)) != null) {
                                View firstVisibleChild = attachedView.getChildAt(list.get(i) + headerCount - firstVisiblePosition);
                                Object tag = null;

                                if (firstVisibleChild != null) {
                                    tag = firstVisibleChild.getTag();
                                }

                                if (tag != null && tag instanceof CardViewHolder) {
                                    CardViewHolder cardViewHolder = (CardViewHolder) tag;
                                    BaseCard baseCard = cardViewHolder.getCardBase();

                                    ExposureCardBase cardItem = null;
                                    if (baseCard instanceof SingleVideoCard) {
                                        cardItem = ((SingleVideoCard) baseCard).getCardItem();
                                    } else if (baseCard instanceof HorizontalScrollVideoCard) {
                                        cardItem = ((HorizontalScrollVideoCard) baseCard).getAutoPlayCardItem();
                                    } else if (baseCard instanceof OvHorizontalScrollVideoCard) {
                                        cardItem = ((OvHorizontalScrollVideoCard) baseCard).getAutoPlayCardItem();
                                    }

                                    boolean handPause = VideoCardWrapper.isHandPause(baseCard.getCardDto());

                                    if (cardItem instanceof SingleVideoCardItem && !handPause) {
                                        curPosition = list.get(i);
                                        curVideoCardItem = (SingleVideoCardItem) cardItem;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    final SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();

                    QGLog.debug("QG_VIDEO_CARD_TAG", " auto play lastVideoCardItem = " + lastVideoCardItem + " curVideoCardItem = " + curVideoCardItem);

                    // -1 means every candidate was hand-paused. The pass returns without touching
                    // the current player or cancelling pending STATE_AUTO_PLAY messages.
                    if (curPosition == -1) {
                        return;
                    }

                    if (getItem(curPosition) == null || curVideoCardItem == null) {
                        if (lastVideoCardItem instanceof SingleVideoCardItem) {
                            pauseVideo();
                        }
                    } else {
                        // If the chosen item is already the cached one it resumes through
                        // autoPlay. Otherwise the old player is stopped at once and the new one
                        // starts 200 ms later on mHandler.
                        if (lastVideoCardItem != null && lastVideoCardItem == curVideoCardItem) {
                            QGLog.debug("QG_VIDEO_CARD_TAG", " -------开始播放---------");
                            curVideoCardItem.getVideoCardWrapper().autoPlay();
                        } else {
                            // 停止当前的，延时播放新的
                            stopVideo();
                            final SingleVideoCardItem fTempVideoCardItem = curVideoCardItem;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fTempVideoCardItem.getVideoCardWrapper().startPlay();
                                    QGLog.debug("QG_VIDEO_CARD_TAG", " video card is new to start");
                                }
                            }, 200);

                        }
                        // The chosen item becomes the shared current player, and its list
                        // position, including headers, is kept for the off-screen check on the
                        // next pass.
                        VideoCardCache.getInstance().setLastVideoCardItem(curVideoCardItem);
                        mVideoAppCardPosition = curPosition + headerCount;
                    }
                    // This pass has done the work, so queued delayed autoplay messages are
                    // dropped.
                    postPlayCancel();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pausing keeps the cached item as the current player, unlike stopVideo, which calls
     * stopPlayer.
     */
    public void pauseVideo() {
        // 当前正在播放的条目不可见时候需要停止
        if (VideoCardCache.getInstance().getLastVideoCardItem() != null) {
            VideoCardCache.getInstance().getLastVideoCardItem().getVideoCardWrapper().pausePlayer();
        }
    }

    /**
     * Four cases from the PlayCacheManager flags. If paused with needSeek, it resumes and then
     * pauses again after 100 ms. If paused without needSeek, it resumes. In both paused cases the
     * paused flag is then cleared. If not paused, it pauses when needSeek is set and resumes
     * otherwise.
     */
    public void resumeVideo() {
        final SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
        QGLog.debug("QG_VIDEO_CARD_TAG", " adapter onResume player  = " + lastVideoCardItem);
        if (lastVideoCardItem != null && lastVideoCardItem.getVideoCardWrapper() != null) {
            if (PlayCacheManager.getInstance(getContext()).paused) {
                if (PlayCacheManager.getInstance(getContext()).needSeek) {
                    lastVideoCardItem.getVideoCardWrapper().resumeToPlayInner();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lastVideoCardItem.getVideoCardWrapper().pause();
                        }
                    }, 100);
                } else {
                    lastVideoCardItem.getVideoCardWrapper().resumeToPlayInner();
                }
                PlayCacheManager.getInstance(getContext()).paused = false;
            } else {
                if (PlayCacheManager.getInstance(getContext()).needSeek) {
                    lastVideoCardItem.getVideoCardWrapper().pause();
                } else {
                    lastVideoCardItem.getVideoCardWrapper().resumeToPlayInner();
                }
            }
        }
    }

    @Override
    public void onMovedToScrapHeap(View view) {

    }

    /**
     * Without a network connection nothing is scheduled. Otherwise autoPlayVideo runs after
     * timeDelay ms and is still subject to its 200 ms throttle.
     */
    public void postPlayDelay(int timeDelay) {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            return;
        }
        Message message = Message.obtain();
        message.what = STATE_AUTO_PLAY;
        mHandler.sendMessageDelayed(message, timeDelay);
    }

    public void postPlayCancel() {
        mHandler.removeMessages(STATE_AUTO_PLAY);
    }

    private void updateCardMargin(int cardPos, int preCardPage, CardDto item) {

    }

    /**
     * Target of the next startAni; set on each bind and nulled after one animation, so each bound
     * row animates at most once.
     */
    private View aniView;

    /**
     * Builds a fresh 360 ms translationY animator on aniView, eased by a cubic path with control
     * points (0.05, 0.15) and (0.15, 1).
     */
    private ObjectAnimator getObjAnimator() {
        ObjectAnimator mObjAnim = new ObjectAnimator();
        mObjAnim.setTarget(aniView);
        mObjAnim.setDuration(360);
        PathInterpolator mBtInterpolator = new PathInterpolator(0.05f, 0.15f, 0.15f, 1f);
        mObjAnim.setInterpolator(mBtInterpolator);
        mObjAnim.setPropertyName("translationY");
        return mObjAnim;
    }

    public void stopVideo() {
        if (VideoCardCache.getInstance().getLastVideoCardItem() != null) {
            VideoCardCache.getInstance().getLastVideoCardItem().getVideoCardWrapper().stopPlayer();
        }
    }


    /**
     * Extra scroll listeners that receive every forwarded callback; add rejects null and
     * duplicates.
     */
    private List<AbsListView.OnScrollListener> onScrollListeners = new ArrayList<>();

    public void addOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        if (onScrollListener != null && !onScrollListeners.contains(onScrollListener)) {
            onScrollListeners.add(onScrollListener);
        }
    }

    public void removeOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        if (onScrollListener != null) {
            onScrollListeners.remove(onScrollListener);
        }
    }

    @Override
    public boolean isResume() {
        return false;
    }

    /**
     * Forwards to the extra listeners first, then notifies the exposure tracker.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (onScrollListeners != null) {
            for (AbsListView.OnScrollListener os : onScrollListeners) {
                os.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        if (getiCardExpose() != null) {
            getiCardExpose().onScroll();
        }
    }

    /**
     * Detaches both scroll hooks and drops all pending messages and runnables, including delayed
     * startPlay or pause calls that still reference card items. It then stops the global timer.
     */
    public void onDestroy() {
        if (attachedView != null) {
            attachedView.setOnScrollListener(null);
            attachedView.getViewTreeObserver().removeOnScrollChangedListener(mAniScrollListener);
        }
        onScrollListeners.clear();
        mHandler.removeCallbacksAndMessages(null);
        TimeTaskUtil.getInstance().stopTimer();
    }

    @Override
    public synchronized void setDataList(List<CardDto> dataList) {
        super.setDataList(dataList);

        if (getDataList() == null || getDataList().size() == 0) {
            return;
        }

        // 设置定时
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).getItems() != null && getDataList().get(i).getItems().size() != 0) {
                if (TimeTaskUtil.getInstance().isSupport(getDataList().get(i).getItems().get(0))) {
                    for (int j = 0; j < getDataList().get(i).getItems().size(); j++) {
                        TimeTaskUtil.getInstance().addObj(getDataList().get(i).getItems().get(j));
                    }
                }
            }
        }

        TimeTaskUtil.getInstance().startTimer();
    }

    /**
     * Writes to the QgCardConfig singleton, so every adapter using that config sees the change.
     */
    public void setRankAutoColorSwitch(boolean rankAutoColorSwitch) {
        QgCardConfig.getInstance().setRankAutoColorSwitch(rankAutoColorSwitch);
    }

    @Override
    public void notifyDataSetChanged() {
        updateCardExtra();
        if (getiCardExpose() != null) {
            getiCardExpose().onDataSetChanged();
        }
        super.notifyDataSetChanged();
    }

    /**
     * Consecutive cards with the same cardId share an index, which is also copied to each
     * resource's cardPos. Ids [7,7,9,7] give indices 0,0,1,2: only the previous card is compared,
     * so the later 7 gets a new index.
     */
    private void updateCardExtra() {
        List<CardDto> cardDtos = getDataList();
        if (cardDtos != null && cardDtos.size() > 0) {
            CardDto preItem = cardDtos.get(0);
            long preCardId = preItem.getCardId();
            int cardIndex = 0;
            int preCardPage = preItem.getPageIndex();
            updateCardMargin(0, -1, preItem);
            preItem.setCardIndex(0);
            setItemsCardPos(preItem, 0);
            for (int i = 1; i < cardDtos.size(); i++) {
                CardDto card = cardDtos.get(i);
                long cardId = card.getCardId();
                updateCardMargin(i, preCardPage, card);
                if (cardId == preCardId) {
                    card.setCardIndex(cardIndex);
                } else {
                    cardIndex++;
                    card.setCardIndex(cardIndex);
                    preCardId = cardId;
                }
                setItemsCardPos(card, cardIndex);
                preCardPage = card.getPageIndex();
            }
        }
    }

    private static void setItemsCardPos(CardDto card, int cardIndex) {
        List<ResourceDto> resourceDtos = card.getItems();
        if (resourceDtos != null && resourceDtos.size() > 0) {
            for (ResourceDto resourceDto : resourceDtos) {
                resourceDto.setCardPos(cardIndex);
            }
        }
    }


    private void adjustListViewPadding(int style) {
        if (style != 1004 && style != 1009 && style != 1012 && !hasFixPadding) {
            hasFixPadding = true;
            if (attachedView != null) {
                attachedView.setPadding(attachedView.getPaddingLeft(), attachedView.getPaddingTop() - 50,
                        attachedView.getPaddingRight(), attachedView.getPaddingBottom());
            }
        }
    }

    /**
     * Animation is off by default; startAni does nothing until this is set true.
     */
    public void setEnableAni(boolean enableAni) {
        this.mEnableAni = enableAni;
    }

    private boolean mEnableAni = false;

    /**
     * Slides the row from 400 px below when scrolling down, or 400 px above otherwise, to its
     * resting place. It then drops the target so the row is not animated again.
     */
    private void startAni() {
        if (aniView != null && mEnableAni) {
            ObjectAnimator objAnim = getObjAnimator();
            if (mScrollDown) {
                objAnim.setFloatValues(400, 0);
            } else {
                objAnim.setFloatValues(-400, 0);
            }
            objAnim.start();
            aniView = null;
        }
    }

    /**
     * Called when scrolling goes idle; once startAni has nulled aniView it does nothing until the
     * next bind sets a new target.
     */
    private void endAni() {
        if (aniView != null) {
            QGLog.info(TAG, "endAni---------------->aniView clearAnimation");
            aniView.clearAnimation();
        }
    }

    public void onStop() {
    }

    private boolean hasFixPadding = false;
    private boolean needAdjustListViewPadding = false;

    public void setNeedAdjustPadding(boolean adjust) {
        this.needAdjustListViewPadding = adjust;
    }
}
