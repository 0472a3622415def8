/*
 * Shows a list of more-menu items as a four-column vertical grid, in a fragment whose whole view
 * is a RecyclerView built in code. The items and click listener given to the constructor go
 * straight to a GridAdapter. When the framework recreates the fragment through the no-argument
 * constructor, both stay null, and GridAdapter then holds an empty list, so the grid shows
 * nothing.
 */
package com.nearme.play.sdk.more;

import app.core.DensityUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ExpressGridFragment extends Fragment {

    private List<MoreItem> items;
    private ItemClickListener listener;

    @Deprecated
    public ExpressGridFragment() {
    }

    public ExpressGridFragment(List<MoreItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        setupRecyclerView(recyclerView);
        return recyclerView;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The layout manager and the spacing decoration share this span count, so both work with
        // the same four columns; a change here applies to both.
        final int spanCount = 4;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context,
            spanCount, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new GridAdapter(context, items, listener));
        int spacing = DensityUtil.dpToPx(context, 24);
        int topSpacing = DensityUtil.dpToPx(context, 0);
        recyclerView.addItemDecoration(new EdgelessGridSpacingItemDecoration(spanCount,
            spacing, topSpacing));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
