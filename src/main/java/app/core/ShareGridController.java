/*
 * Fills a grid with share items for an IM session and passes item taps to a listener. bindGridView
 * must run before loadGridItems, since it finds the grid that loadGridItems sets the adapter on.
 * Each loadGridItems call tags every item with the list's tag, builds a new adapter and attaches
 * new click and scroll listeners.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.module.im.ImBaseHelper;
import com.nearme.play.module.im.ImSessionInfo;

import java.util.List;

public class ShareGridController extends ImBaseHelper {
    /**
     * Checked in bindGridView before loadMore is called.
     */
    private boolean loaded = false;
    private GridView gridView;
    private List<ResultToken> items;
    private String source;
    private ItemSelectListener itemListener;

    public ShareGridController(FragmentActivity activity, ImSessionInfo session) {
        super(activity, session);
    }

    private void checkGridAdapter() {
        if (gridView != null && gridView.getAdapter() == null) {
        }
    }

    /**
     * Finds more_gridview in the given view; loadMore runs only for a muted session that has not
     * loaded.
     */
    public void bindGridView(View view) {
        gridView = view.findViewById(R.id.more_gridview);
        if (session != null && session.isMute()) {
            if (!loaded) {
                loadMore();
            }
        }
    }

    //为每个条目设置来源标记，并重新设置网格适配器
    public void loadGridItems(StatTuple<List<ResultToken>> itemList) {
        // The tag is kept as source and also stamped on each item as its remark; the value list
        // must be non-null for the loop.
        source = itemList.getTag();
        items = itemList.getValue();
        for (ResultToken item : items) {
            item.setRemark(itemList.getTag());
        }
        // A new adapter replaces any earlier one on each call.
        IMMoreGridAdapter adapter = new IMMoreGridAdapter(items, 8, source);
        adapter.setOnItemClickListener((view, position, item) -> {
            // Disables the tapped view briefly so quick repeat taps don't select twice, then
            // passes the item on if a listener is set.
            ViewClickHelper.disableClickTemporarily(view);
            if (itemListener != null) {
                itemListener.onItemSelected(item);
            }
        });
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                checkGridAdapter();
            }
        });
    }

    private void loadMore() {
    }

    public void setItemListener(ItemSelectListener listener) {
        itemListener = listener;
    }

    public interface ItemSelectListener {
        void onItemSelected(ResultToken item);
    }
}
