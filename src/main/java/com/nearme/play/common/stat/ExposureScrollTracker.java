/*
 * Reports list rows that stay on screen for more than one second. A scroll listener records a
 * timestamp when the list goes idle. When scrolling resumes, reportStayedItems measures the pause,
 * collects the visible rows not reported before and sends them as up to three kinds of events: one
 * event per type 2 row, one batched event for type 3 rows, and one for all other rows.
 * exposedItems keeps each row to one report until the page is hidden, and onPageVisibilityChanged
 * starts and ends a pause the same way scrolling does.
 */
package com.nearme.play.common.stat;

import android.text.TextUtils;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ExposureScrollTracker {
    private QgListView listView;
    private StatPositionProvider dataProvider;
    private NearRecyclerView recyclerView;

    /**
     * Holds rows already reported, matched by StatPositionData equality and hash code. It is
     * cleared only when the page is hidden.
     */
    private HashSet<StatPositionData> exposedItems;

    /**
     * -1 means no pause is in progress. reportStayedItems returns early in that state and resets
     * the value after each measurement, so each pause is measured at most once.
     */
    private long pauseStartTime = -1L;

    private boolean isListView = false;

    public ExposureScrollTracker(QgListView listView, StatPositionProvider dataProvider) {
        this.isListView = true;
        this.listView = listView;
        this.dataProvider = dataProvider;
        this.exposedItems = new HashSet<>();
        // Any non-idle state ends the pause and triggers the report; the idle state starts a new
        // pause.
        this.listView.addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    QGLog.debug("stat_expose", "滑动停留");
                    recordPauseTime();
                } else {
                    QGLog.debug("stat_expose", "滑动离开");
                    reportStayedItems();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * Looks up each position from first to last visible inclusive, so positions 3 to 7 mean five
     * lookups. Only non-null rows not yet in exposedItems are kept, and each is added to the set.
     * The result is empty when the view is absent, when the recycler lacks a LinearLayoutManager,
     * or when either position is -1, meaning no row is visible.
     */
    private List<StatPositionData> collectVisibleItems() {
        List<StatPositionData> items = new ArrayList<>();
        int firstVisiblePosition = 0;
        int lastVisiblePosition = 0;
        if (isListView) {

            if (listView == null) {
                return items;
            }
            firstVisiblePosition = listView.getFirstVisiblePosition();
            lastVisiblePosition = listView.getLastVisiblePosition();
        } else {

            if (recyclerView == null) {
                return items;
            }
            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                return items;
            }
            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
        if (firstVisiblePosition == -1 || lastVisiblePosition == -1) {
            return items;
        }
        QGLog.debug("stat_expose", "开始统计,第一个元素的位置：" + firstVisiblePosition);

        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            StatPositionData item = dataProvider.getStatPositionData(i);
            if (item != null && !exposedItems.contains(item)) {
                exposedItems.add(item);
                items.add(item);
            }
        }
        QGLog.debug("stat_expose", "结束统计,最后一个元素的位置：" + lastVisiblePosition);
        return items;
    }

    private void reportStayedItems() {
        // 如果记录的时间戳错误，不做处理
        if (pauseStartTime == -1L) {
            return;
        }
        // 停留不超过1s,不做处理
        long pauseEndTime = System.currentTimeMillis();

        QGLog.debug("stat_expose", "离开，停留时长" + (pauseEndTime - pauseStartTime));
        // The pause must be strictly over 1000 ms: a pause from 10,000 to 11,500 ms counts, while
        // one of exactly 1000 ms does not. The timestamp is cleared first, so a short pause is
        // also discarded.
        boolean stayed = (pauseEndTime - pauseStartTime) > 1 * 1000;
        pauseStartTime = -1L;
        if (!stayed) {
            return;
        }
        // 收集数据，上报检阅
        // 过滤banner 如果是banner,单独上报,其次过滤文字,单独上报
        List<StatPositionData> items = collectVisibleItems();
        Iterator<StatPositionData> iterator = items.iterator();

        // Each type 2 row is sent in its own event and removed through the iterator, so the later
        // passes never see it.
        while (iterator.hasNext()) {
            StatPositionData item = iterator.next();
            if (item == null) continue;
            if (item.getType() == 2) {
                StatAgent statAgent =
                        StatManager.getInstance()
                                .createEvent(
                                        StatConstant.StatEvent.EXPOSE_BANNER,
                                        StatManager.getStatType(true));

                statAgent.putValue("page_id", StatCache.getInstance().getPage());
                statAgent.putValue("module_id", StatCache.getInstance().getModule());
                statAgent.putValue("banner_id", item.getResId(false));
                statAgent.putValue("ods_id", item.getOdsId());
                statAgent.putValue("trace_id", item.getTraceId());
                statAgent.putValue("opt_obj", StatLaunchReporter.joinDetailedRecords(Collections.singletonList(item)));
                statAgent.send();
                iterator.remove();
            }
        }

        String exposureObj;
        String optObj;
        StatAgent statAgent;
        List<StatPositionData> itextList = new ArrayList<>();

        for (StatPositionData item : items) {
            if (item != null && item.getType() == 3) {
                itextList.add(item);
            }
        }

        // Type 3 rows go into one event holding both the simple and the detailed join. An empty
        // simple join means no event is sent.
        optObj = StatLaunchReporter.joinSimpleRecords(itextList);
        exposureObj = StatLaunchReporter.joinDetailedRecords(itextList);
        if (!TextUtils.isEmpty(optObj)) {
            statAgent =
                    StatManager.getInstance()
                            .createEvent(
                                    StatConstant.StatEvent.EXPOSE_TEXT,
                                    StatManager.getStatType(true));
            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("opt_obj", optObj);
            statAgent.putValue("exposure_obj", exposureObj);
            statAgent.send();
        }
        // 其他一般应用信息
        items.removeAll(itextList);
        // The remaining rows, neither type 2 nor type 3, are joined and sent as one event when the
        // join is non-empty.
        String statExpose = StatLaunchReporter.joinDetailedRecords(items);
        QGLog.debug("stat_expose", "statExpose: " + statExpose);
        if (!TextUtils.isEmpty(statExpose)) {
            statAgent =
                    StatManager.getInstance()
                            .createEvent(
                                    StatConstant.StatEvent.EXPOSE_APP,
                                    StatManager.getStatType(true));
            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("opt_obj", statExpose);
            statAgent.send();
        }
    }

    private void recordPauseTime() {
        pauseStartTime = System.currentTimeMillis();
        QGLog.debug("stat_expose", "停留时间点：" + pauseStartTime);
    }

    public void onPageVisibilityChanged(boolean visible) {
        // Showing the page starts a pause as if the list had just settled. Hiding the page reports
        // that pause first, then clears exposedItems so rows count again on the next visit.
        // Clearing first would let rows already reported in this visit be reported again.
        if (visible) {
            QGLog.debug("stat_expose", "页面变得可见 ");
            recordPauseTime();
        } else {
            QGLog.debug("stat_expose", "页面变得不可见 ");
            reportStayedItems();
            exposedItems.clear();
        }
    }
}
