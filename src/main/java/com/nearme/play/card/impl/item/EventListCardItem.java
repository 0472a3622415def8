/*
 * Shows one event card (background, optional colored tag, optional icon, title) and keeps a line
 * of time text current with a Handler that ticks about once per second. createView builds the
 * views and the handler. bindView copies the event's timestamps into the handler through update,
 * renders the time once and schedules the first tick. Each tick moves the handler's current time
 * forward, steps its state from not started to running to ended, rewrites the text and re-arms
 * itself with a drift-corrected delay. Ticking stops once the event ends or the time view is not
 * visible.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ResourceDto;
import app.core.ExposureCardBase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameDownloadInfo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EventListCardItem extends ExposureCardBase {

    private final static String TAG = "EventListCardItem";

    private ImageView mBg;  //背景
    private ImageView mIcon; //图标
    private TextView mTag;
    private TextView mTitle;//标题
    private TextView mTimeTextView; //倒计时

    private AutoRefreshHandler mHandler;
    /**
     * The handler reaches the time view only through this weak reference, which createView makes
     * once and bindView passes in on every bind.
     */
    private WeakReference<TextView> mWeakReference;
    public static final int DELAY_ONE_SECOND = 1000;

    /**
     * Being a static nested class, it holds no reference to the card item, and all its timestamps
     * and unit constants are milliseconds; it delivers messages on the thread whose Looper was
     * current when createView built it.
     */
    private static class AutoRefreshHandler extends Handler {
        private final long SECOND = 1 * 1000;
        private final long MIN = 1000 * 60;
        private final long HOUR = 1000 * 60 * 60;
        private final long DAY = 1000 * 60 * 60 * 24;

        GameDownloadInfo eventListDto;
        //本地时间
        long currentTimeStamp;
        //开始时间
        long startTimeStamp;
        //结束时间
        long endTimeStamp;

        /**
         * Set from getInstalled and only read in state 0, where it chooses a live countdown over a
         * fixed start date.
         */
        boolean needShowCountDown;
        WeakReference<TextView> mTextViewRef;
        //0 未开始 1进行中 2已结束
        int mState;
        //上一次收到消息的时间
        long lastReceiveTime = -1;

        private AutoRefreshHandler() {
            super();
        }

        /**
         * Treats its input as milliseconds, since the units it divides by are millisecond sizes.
         * Each nonzero day, hour or minute part is written with its suffix, and seconds are always
         * written. For example, 90061000 gives 1 day, 1 hour, 1 minute and 1 second, while 5400
         * gives just 5 seconds because the leftover 400 ms is truncated.
         */
        private String getRemainTimeString(long seconds) {
            StringBuilder sb = new StringBuilder("");
            long days = seconds / DAY;
            if (days != 0) {
                seconds = seconds - days * DAY;
                sb.append(days).append("\u5929");
            }
            long hours = seconds / HOUR;
            if (hours != 0) {
                seconds = seconds - hours * HOUR;
                sb.append(hours).append("\u5c0f\u65f6");
            }
            long minutes = seconds / MIN;
            if (minutes != 0) {
                seconds = seconds - minutes * MIN;
                sb.append(minutes).append("\u5206");
            }
            sb.append(seconds / SECOND).append("\u79d2");
            return sb.toString();
        }

        /**
         * Gives the date only, with no time of day; used for the start and end dates the user
         * sees.
         */
        private String getTimeString(long timestamp) {
            Date date = new Date(timestamp);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
            return formatter.format(date);
        }

        /**
         * Gives the same date plus a time of day; used only in log lines.
         */
        private String getTimeStringTest(long timestamp) {
            Date date = new Date(timestamp);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 hh:mm:ss");
            return formatter.format(date);
        }

        /**
         * Builds the text for the current state and writes it only while the time view still
         * exists and is visible. An mState outside 0 to 2 yields empty text.
         */
        private void refreshTimeCountDown() {
            String displayTimeStr = "";
            switch (mState) {
                case 0: // 未开始
                    if (needShowCountDown) {
                        // The span is positive here, because handleMessage leaves state 0 as soon
                        // as the current time reaches the start, before it refreshes.
                        displayTimeStr = "距离开始：" + getRemainTimeString(startTimeStamp - currentTimeStamp); //倒计时
                    } else {
                        displayTimeStr = "开始日期：" + getTimeString(startTimeStamp);
                    }
                    break;
                case 1: // 进行中
                    // In state 1 the text is a fixed end date, so the ticks only serve to catch
                    // the move to state 2.
                    displayTimeStr = "截止日期：" + getTimeString(endTimeStamp);
                    break;
                case 2: // 已结束
                    displayTimeStr = "已结束";
                    break;
            }
            if (mTextViewRef.get() != null && mTextViewRef.get().getVisibility() == View.VISIBLE) {
                mTextViewRef.get().setText(displayTimeStr);
            } else {
                QGLog.d(TAG, "refreshTimeCountDown mTextViewRef = " + mTextViewRef.get());
            }
        }


        /**
         * Reloads all timing from the item: getStartTime becomes the current time, getDuration the
         * start time and getEndTime the end time. Resetting lastReceiveTime makes the first tick
         * afterwards add a flat second. For example, current 100 with start 200 gives state 0,
         * current 300 with end 250 gives state 2, and a current time equal to the start or the end
         * gives state 1.
         */
        private void update(WeakReference<TextView> textViewRef, GameDownloadInfo eventListDto) {
            mTextViewRef = textViewRef;
            this.eventListDto = eventListDto;
            currentTimeStamp = eventListDto.getStartTime();
            startTimeStamp = eventListDto.getDuration();
            endTimeStamp = eventListDto.getEndTime();
            needShowCountDown = eventListDto.getInstalled();
            lastReceiveTime = -1;
            QGLog.d(TAG, "bindView update " + eventListDto.getDownloadUrl() + " set startTimeStamp " + getTimeStringTest(eventListDto.getDuration())
                    +" set endTimeStamp "+getTimeStringTest(eventListDto.getEndTime()) );
            if (currentTimeStamp < startTimeStamp) {
                mState = 0;
            } else if (currentTimeStamp > endTimeStamp) {
                mState = 2;
            } else {
                mState = 1;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // The current time advances by the real time elapsed since the last tick.
            currentTimeStamp += lastReceiveTime > 0 ? System.currentTimeMillis() - lastReceiveTime : SECOND;
            QGLog.d(TAG, "handleMessage cur " + getTimeStringTest(currentTimeStamp) + ", start " + getTimeStringTest(startTimeStamp) + ", end " + getTimeStringTest(endTimeStamp) + ", state " + mState);
            // Drops any other pending tick, so only one chain of messages stays alive.
            removeMessages(0);
            // Reaching the start does not stop the chain: it falls through to refresh and re-arm
            // below.
            if (mState == 0 && currentTimeStamp >= startTimeStamp) {
                mState = 1;
                QGLog.d(TAG, "handleMessage change State = " + mState);
            } else if (mState == 1 && currentTimeStamp >= endTimeStamp) {
                mState = 2;
                QGLog.d(TAG, "handleMessage change State = " + mState);
                refreshTimeCountDown();
                return;
            } else if (mState == 2) {
                refreshTimeCountDown();
                return;
            } else if (mState != 0 && mState != 1) {
                QGLog.d(TAG, "handleMessage unknown State = " + mState);
            }
            // If the view is gone or hidden, nothing is re-armed, and ticking resumes only when
            // bindView schedules again.
            if (mTextViewRef.get() != null && mTextViewRef.get().getVisibility() == View.VISIBLE) {
                refreshTimeCountDown();
                long deviation = 0;
                if (lastReceiveTime > 0) {
                    // Deviation is how late this tick came compared with one second. A tick
                    // arriving 1050 ms after the last gives 50, so the next delay is 950 ms, which
                    // holds the ticks near a one-second rhythm.
                    deviation = System.currentTimeMillis() - lastReceiveTime - 1000;
                    QGLog.d(TAG, "handleMessage System.currentTimeMillis() = " + System.currentTimeMillis() + " lastReceiveTime = " + lastReceiveTime + " deviation = " + deviation);
                }
                lastReceiveTime = System.currentTimeMillis();
                sendEmptyMessageDelayed(0, 1000 - deviation);
            } else {
                QGLog.d(TAG, "handleMessage mTextViewRef = " + mTextViewRef.get());
            }
        }
    }

    /**
     * Does nothing unless dto is a GameDownloadInfo. It needs createView to have run first, since
     * it uses the handler and views made there.
     */
    @Override
    public void bindView(View view, final int pos, ResourceDto dto, final CardCallback cardItemClickCallback) {
        if (dto instanceof GameDownloadInfo) {
            final GameDownloadInfo eventListDto = (GameDownloadInfo) dto;
            // update must come first so the log and refresh below use this item's times rather
            // than those of the item bound before.
            mHandler.update(mWeakReference, eventListDto);
            ImageLoaderUtils.loadPlaceholderColor(mBg, eventListDto.getGameId() );
            if (TextUtils.isEmpty(eventListDto.getIconUrl())) {  //标签
                mTag.setVisibility(View.GONE);
            } else {
                mTag.setVisibility(View.VISIBLE);
                mTag.setText(eventListDto.getIconUrl());
                //获得背景色
                GradientDrawable drawable = (GradientDrawable) mTag.getBackground().mutate();
                try {
                    // The hex digits come from getGameName behind a '#'; any parse failure,
                    // including a null value, falls back to the fixed color in the catch.
                    String color = eventListDto.getGameName();
                    drawable.setColor(Color.parseColor("#" + color));
                } catch (Exception e) {
                    e.printStackTrace();
                    drawable.setColor(Color.parseColor("#" + "99000000"));
                }
                mTag.setBackgroundDrawable(drawable);
            }


            if (!TextUtils.isEmpty(eventListDto.getPackageName())) {//Icon
                ImageLoaderUtils.loadPlaceholderColor(mIcon, eventListDto.getPackageName());
                mIcon.setVisibility(View.VISIBLE);
            } else {
                mIcon.setVisibility(View.GONE);
            }
            mTitle.setText(eventListDto.getDownloadUrl()); //标题
            String title = eventListDto.getDownloadUrl();
            QGLog.d(TAG, "bindView " + title + " ,cur " + mHandler.getTimeStringTest(mHandler.currentTimeStamp) +
                    ", start " + mHandler.getTimeStringTest(mHandler.startTimeStamp) +
                    ", end " + mHandler.getTimeStringTest(mHandler.endTimeStamp));
            mHandler.refreshTimeCountDown();
            if (mHandler.hasMessages(0)) {
                QGLog.d(TAG, "bindView has msg");
            }
            // Clearing before sending keeps a recycled item from running two tick chains at once.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, EventListCardItem.DELAY_ONE_SECOND);
            final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardItemClickCallback != null) {
                        // This card passes no progress view to the callback.
                        cardItemClickCallback.onItemClick(view, null, eventListDto, gameClickExtra);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (cardItemClickCallback != null) {
                        cardItemClickCallback.onItemLongClick(view, eventListDto);
                    }
                    // Returns false, so the long press is reported as not handled.
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(Context context, int pos) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.event_list_card_item, null, false);
        mBg = mItemRoot.findViewById(R.id.bg);
        mTag = mItemRoot.findViewById(R.id.tag);
        mIcon = mItemRoot.findViewById(R.id.icon);
        mTitle = mItemRoot.findViewById(R.id.title);
        mTimeTextView = mItemRoot.findViewById(R.id.time);
        // A fresh handler and weak reference per created view let each card item tick on its own.
        mHandler = new AutoRefreshHandler();
        mWeakReference = new WeakReference<>(mTimeTextView);
        return mItemRoot;
    }

}
