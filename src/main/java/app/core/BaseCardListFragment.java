/*
 * Base fragment for a card list screen. It inflates a fixed layout, and once the view exists it
 * runs the subclass's initView, then binds the RecyclerListSwitchView and the loading and error
 * views, then runs initListener. A list-view callback set before the recycler view exists is held
 * and handed the view during setup. A callback set afterwards is handed the view at once.
 */
package app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.comp.common.R;
import com.nearme.play.view.component.RecyclerListSwitchView;

public abstract class BaseCardListFragment extends BaseQgFragment implements CardListView {
    protected View loadingView;
    protected View errorView;
    protected RecyclerListSwitchView recyclerView;

    private ListViewCallback pendingCallback;

    @Override
    public void setListViewCallback(ListViewCallback cb) {
        if (recyclerView == null) {
            pendingCallback = cb;
        } else if (cb != null) {
            cb.onListViewAttached(recyclerView);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root view gets no layout params from a
        // parent at this point.
        return inflater.inflate(R.layout.fragment_card_list, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the recycler view is bound, so it cannot rely on recyclerView;
        // initListener runs after binding and can.
        initView();
        setupRecyclerView();
        initListener();

    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setupRecyclerView() {
        recyclerView = (RecyclerListSwitchView) findChildView(R.id.recycler_view);
        Context context = getContext();
        recyclerView.setup(context);

        // The pending callback receives the view before this method assigns loadingView and
        // errorView, and the field is kept rather than cleared after delivery.
        if (pendingCallback != null) {
            pendingCallback.onListViewAttached(recyclerView);
        }

        loadingView = findChildView(R.id.common_loading_view);
        errorView = findChildView(R.id.common_error_view);
    }

    abstract protected void initView();

    abstract protected void initListener();
}
