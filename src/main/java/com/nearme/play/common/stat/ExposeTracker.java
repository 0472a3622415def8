/*
 * Tracks which RecyclerView rows a user actually rested on and reports them as exposure events,
 * with page and module taken from StatCache. The scroll listener set up in the constructor drives
 * everything: settling into idle stamps stayStartTime, and the next drag or settle checks how long
 * the list rested and, if long enough, collects the visible rows from the provider and reports
 * them. exposedItems persists between collections, so a row is reported at most once per tracker.
 * Type 2 rows go out one event each, type 3 rows as one batch, and all remaining rows as another
 * batch.
 */
package com.nearme.play.common.stat;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * @package: com.nearme.play.common.stat
 * @description: 曝光数据收集
 */
public class ExposeTracker {

    private RecyclerView recyclerView;
    private StatPositionProvider dataProvider;

    /**
     * Only grows: nothing in this class removes entries, and membership relies on
     * StatPositionData's equals and hashCode.
     */
    private HashSet<StatPositionData> exposedItems;
    //下次汇报，去掉已 HashSet 记录的，再汇报。减少重复上报

    private long stayStartTime = -1;
    // 滑动停留的开始时间
    private String pageTag;

    /**
     * recyclerView must be non-null because the listener is attached here; the provider is queried
     * for every visible position each time a report runs.
     */
    public ExposeTracker(String pageTag, RecyclerView recyclerView, StatPositionProvider adapterStatProvider) {
        this.pageTag = pageTag;
        this.recyclerView = recyclerView;
        this.dataProvider = adapterStatProvider;
        this.exposedItems = new HashSet<>();
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // SCROLL_STATE_IDLE starts the stay timer. Dragging
                // or settling ends the stay and may report.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { QGLog.debug("stat_expose", "滑动停留");
                    recordStopTime();
                } else {
                    QGLog.debug("stat_expose", "滑动离开");
                    // Detected user scrolled mode and should report
                    reportStayedExposure();
                }
            }
        });
    }

    /**
     * Returns only rows not yet in exposedItems and adds them to it as it goes, so an item counts
     * as exposed once collected, whatever happens to the send afterwards. A layout manager that is
     * not a LinearLayoutManager (or subclass) yields an empty list, as does a first or last
     * visible position of -1.
     */
    private List<StatPositionData> collectVisibleItems() {
        List<StatPositionData> itemRecords = new ArrayList<>();
        if (recyclerView == null) {
            return itemRecords;
        }

        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return itemRecords;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();
        if (firstPos == -1 || lastPos == -1) {
            return itemRecords;
        }
        QGLog.debug("stat_expose", "开始统计,第一个元素的位置：" + firstPos);
        for (int i = firstPos; i <= lastPos; i++) {
            // Null data from the provider means the position has nothing to report, so it is
            // skipped.
            StatPositionData statPositionData = dataProvider.getStatPositionData(i);
            if (statPositionData == null
                    || exposedItems.contains(statPositionData)) {
                continue;
            }
            exposedItems.add(statPositionData);
            itemRecords.add(statPositionData);
        }
        QGLog.debug("stat_expose", "结束统计,最后一个元素的位置：" + lastPos);
        return itemRecords;
    }

    /**
     * The stay must exceed 1000 ms: idle at t=0 then a drag at t=1500 reports, a drag at exactly
     * t=1000 does not. stayStartTime is reset to -1 either way, so a second non-idle state in the
     * same gesture, such as dragging then settling, returns early instead of reporting twice.
     */
    private void reportStayedExposure() {
        if (stayStartTime == -1) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        QGLog.debug("stat_expose", "离开，停留时长" + (nowTime - stayStartTime));
        boolean needReport = nowTime - stayStartTime > 1000;
        stayStartTime = -1;
        if (!needReport) {
            return;
        }
        List<StatPositionData> cache = collectVisibleItems();
        //卡片曝光，单独上报
        Iterator<StatPositionData> iterator = cache.iterator();
        while (iterator.hasNext()) {
            StatPositionData data = iterator.next();
            if (data == null) {
                continue;
            }
            if (data.getType() == 2) {
                StatAgent event = StatManager.getInstance().createEvent(StatEvent.EXPOSE_BANNER, StatManager.getStatType(true));
                event.putValue("page_id", StatCache.getInstance().getPage());
                event.putValue("module_id", StatCache.getInstance().getModule());
                event.putValue("banner_id", data.getResId(false));
                event.putValue("ods_id", data.getOdsId());
                event.putValue("trace_id", data.getTraceId());
                event.send();
                // Removing each reported type 2 row here keeps it out of both batched events
                // below.
                iterator.remove();
            }
        }
        //文案位曝光，单独上报
        List<StatPositionData> textList = new ArrayList<>();
        for (StatPositionData item : cache) {
            if (item == null) {
                continue;
            }
            if (item.getType() == 3) {
                textList.add(item);
            }
        }
        // Both strings come from the same list; the event is sent only when the simple form is
        // non-empty, so an empty text list sends nothing.
        String desc = StatLaunchReporter.joinSimpleRecords(textList);
        String exposureObj = StatLaunchReporter.joinDetailedRecords(textList);
        if (!TextUtils.isEmpty(desc)) {
            StatAgent event = StatManager.getInstance().createEvent(StatEvent.EXPOSE_TEXT, StatManager.getStatType(true));
            event.putValue("page_id", StatCache.getInstance().getPage());
            event.putValue("module_id", StatCache.getInstance().getModule());
            event.putValue("opt_obj", desc);
            event.putValue("exposure_obj", exposureObj);
            event.send();
        }
        // After this the cache holds only rows of other types, which form the general exposure
        // batch.
        cache.removeAll(textList);
        //剩下的曝光
        String farmat = StatLaunchReporter.joinSimpleRecords(cache);
        String farmart2 = StatLaunchReporter.joinDetailedRecords(cache);
        QGLog.debug("stat_expose", "statExpose: " + farmat);
        if (!TextUtils.isEmpty(farmat)) {
            StatAgent event = StatManager.getInstance().createEvent(StatEvent.EXPOSE_APP, StatManager.getStatType(true));
            event.putValue("page_id", StatCache.getInstance().getPage());
            event.putValue("module_id", StatCache.getInstance().getModule());
            event.putValue("opt_obj", farmat);
            event.putValue("exposure_obj", farmart2);
            event.send();
        }
    }

    private void recordStopTime() {
        stayStartTime = System.currentTimeMillis();
        QGLog.debug("stat_expose", "停留时间点：" + stayStartTime);
    }

}
