/*
 * Reports RecyclerView adapter positions as they become visible, naming each position only once
 * while its view stays attached. onScrolled reads the first and last visible positions from a
 * LinearLayoutManager or GridLayoutManager, drops an edge item when too much of it lies outside
 * the list, stores the pair and pushes a VisibleRange into the subject. The subject drops a range
 * equal to the one before it, throttles, and hands the latest range to emitNewlyVisible, which
 * passes only unseen positions to the consumer. Detaching a child forgets its position, so it is
 * reported again when it comes back.
 */
package app.core;

import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.log.QGLog;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 跟踪 RecyclerView 中可见的 item，
 * 经过去重和节流后，回调新出现的 item 位置
 */
public class ExposureTracker extends RecyclerView.OnScrollListener implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Value pair of inclusive positions; equals and hashCode let distinctUntilChanged drop a range
     * identical to the one just published.
     */
    public static class VisibleRange {

        final int first;
        final int last;

        public VisibleRange(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The exact class check means an instance of a subclass never equals a plain
            // VisibleRange.
            if ((obj == null) || (VisibleRange.class != obj.getClass())) {
                return false;
            }
            VisibleRange range = (VisibleRange) obj;
            return ((first == range.first)
                    && (last == range.last));
        }

        @Override
        public int hashCode() {
            // For first=3 and last=7 this gives 3*31+7 = 100.
            return first * 31 + last;
        }

        @Override
        public String toString() {
            return "VisibleState{" +
                    "first=" + first +
                    ", last=" + last +
                    '}';
        }
    }

    public final String logTag = "cgp-ThrottleTrackingBus";
    /**
     * Read only once, when the constructor builds the pipeline.
     */
    private int throttleMillis = 500;


    private float topThreshold = 0.5f;
    private float bottomThreshold = 0.5f;
    private Subject<VisibleRange> subject;

    private final ThrowingConsumer<List<Integer>> consumer;
    /**
     * Positions already reported; only key presence matters, the value is always true.
     */
    private ArrayMap<Integer, Boolean> visibleItems = new ArrayMap<>();
    /**
     * Both stay 0 until the first scroll that yields valid positions.
     */
    private int firstVisible = 0;
    private int lastVisible = 0;
    private RecyclerView recyclerView;

    public ExposureTracker(ThrowingConsumer<List<Integer>> consumer,
                           ThrowingConsumer<Throwable> errorConsumer,
                           RecyclerView recyclerView) {
        this.consumer = consumer;
        this.recyclerView = recyclerView;
        subject = PublishSubject.create();

        final ExposureTracker self = this;
        // throttleLast without a scheduler uses RxJava's computation scheduler, so
        // emitNewlyVisible and the consumer run off the main thread; for each 500 ms window only
        // the most recent distinct range is passed on.
        subject
                .distinctUntilChanged() //去重
                .doOnError(errorConsumer::accept)  //异常处理
                .throttleLast(throttleMillis, TimeUnit.MILLISECONDS)  //间隔一段时间的抽样
                .subscribe(range -> self.emitNewlyVisible(range));
        recyclerView.addOnScrollListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    private void emitNewlyVisible(VisibleRange range) {
        try {
            List<Integer> newlyVisibleItems = new ArrayList<>();

            // Locked because detach events on the main thread remove keys while this loop adds
            // them on the throttle thread.
            synchronized (visibleItems) {
                // Range is inclusive; for 4..8 with 5 and 6 already seen, the list is [4, 7, 8];
                // if trimming made first greater than last, nothing is added.
                for (int i = range.first; i <= range.last; i++) {
                    if (!visibleItems.containsKey(i)) {
                        newlyVisibleItems.add(i);
                        visibleItems.put(i, true);
                    }
                }
            }
            // Called outside the lock and even when the list is empty; consumer exceptions are
            // caught below.
            consumer.accept(newlyVisibleItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) { //detached removed
        try {
            int position = recyclerView.getLayoutManager().getPosition(view);
            QGLog.debug(logTag, "VisibleState： Detached - index :" + position);
            synchronized (visibleItems) {
                // Removing the key lets the position count as new the next time it falls inside a
                // published range.
                visibleItems.remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) { //attached
        try {
            recyclerView.getLayoutManager().getPosition(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getLastVisiblePosition() {
        return lastVisible;
    }

    public int getFirstVisiblePosition() {
        return firstVisible;
    }

    /**
     * Ranges pushed here pass through the same dedup and throttling as scroll-derived ones.
     */
    public void publishVisibleState(VisibleRange range) {
        subject.onNext(range);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // -1 equals RecyclerView.NO_POSITION, which the find methods return for an empty list;
        // with any other layout manager both stay -1 and nothing is published.
        int lastVisibleItemPosition = -1;
        int firstVisibleItemPosition = -1;

        if (layoutManager instanceof GridLayoutManager) {
            try {
                firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            try {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (lastVisibleItemPosition != -1 && firstVisibleItemPosition != -1) {
            RecyclerView.ViewHolder holder;
            float topRation;
            float bottomRation;

            // If a view holder is null or a call fails, the remaining trimming is skipped and the
            // positions computed so far are still published.
            try {
                //计算首个item超出顶部的部分和item自身高度的比值，如果大于 topThreshold 则排除
                holder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
                int top = holder.itemView.getTop();
                // With top=-120 and height=200 the ratio is 0.6, above 0.5, so the first item is
                // dropped; an item below the top edge gives a negative ratio and is kept.
                topRation = ((float) (0 - top)) / holder.itemView.getHeight();
                if (topRation > 1) {
                    topRation = 1;
                }

                if (topRation > topThreshold) {
                    //超出部分大于阈值 该item不算可见
                    firstVisibleItemPosition++;
                }
                QGLog.debug(logTag, "：position" + firstVisibleItemPosition + " topRatio " + topRation);


                //排除末尾item
                holder = recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
                int bottom = holder.itemView.getBottom();
                // This is the share of the last item below the list bottom, capped at 1. 50 of
                // 200 gives 0.25, so the last item is kept.
                bottomRation = (bottom - recyclerView.getHeight()) / ((float) holder.itemView.getHeight());
                if (bottomRation > 1) {
                    bottomRation = 1;
                }
                // At 150 of 200 below the bottom the ratio is 0.75, so the last item is dropped.
                if (bottomRation > bottomThreshold) {
                    lastVisibleItemPosition--;
                }
                QGLog.debug(logTag, "：position" + lastVisibleItemPosition + " bottomRation " + bottomRation);

            } catch (Exception e) {
            }

            QGLog.info(logTag, "firstVisibleItemPosition = " + firstVisibleItemPosition);
            QGLog.info(logTag, "lastVisibleItemPosition = " + lastVisibleItemPosition);

            // Stored before throttling, so the getters reflect the latest scroll at once.
            lastVisible = lastVisibleItemPosition;
            firstVisible = firstVisibleItemPosition;
            publishVisibleState(new VisibleRange(firstVisibleItemPosition, lastVisibleItemPosition));
        }
    }
}
