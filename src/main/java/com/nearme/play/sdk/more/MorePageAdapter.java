/*
 * Splits a list of items into pages of pageSize items for a ViewPager2, creating one
 * ExpressGridFragment per page that shares the click callback.
 */
package com.nearme.play.sdk.more;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MorePageAdapter extends FragmentStateAdapter {

    private ItemClickListener clickListener;
    private int pageSize = 4;

    public ArrayList<MoreItem> items = new ArrayList<>();

    public MorePageAdapter(FragmentActivity fragmentActivity, ArrayList<MoreItem> items, int pageSize, ItemClickListener callback) {
        super(fragmentActivity);
        // Copies the caller's list so later changes to it do not shift the pages.
        this.items.addAll(items);
        this.pageSize = pageSize;
        this.clickListener = callback;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With pageSize 8 and 10 items, page 0 covers indices 0 to 8 and page 1 covers 8 to 10,
        // with the end clamped to the list size.
        int start = position * pageSize;
        int end = (position + 1) * pageSize;
        end = (end > items.size()) ? items.size() : end;
        List<MoreItem> moreItems = items.subList(start, end);
        return new ExpressGridFragment(moreItems, clickListener);
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        // Rounds up: 10 items at 8 per page is one full page plus one partial, so 2; an empty list
        // gives 0.
        int pageNum = items.size() / pageSize;
        pageNum += (items.size() % pageSize) == 0 ? 0 : 1;
        return pageNum;
    }
}
