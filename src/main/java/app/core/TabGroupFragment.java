package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.module.base.tab.PageItem;
import com.nearme.play.module.base.tab.TabManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab whose pages sit in a pager under a tab strip. The pages come from the page items in its
 * TabArguments: each page is the fragment registered for the page's id (a page without one shows
 * its cards by id), given the tab's page mode, page count, top padding, the page's experiment id
 * and its id. New arguments or a page position handed over while the tab is in the background are
 * applied when it resumes.
 */
public class TabGroupFragment extends BaseTabViewPagerFragment<Object> implements StatPageProvider {
    private Bundle pendingArguments;
    private int pendingPosition = -1;
    private List<PageItem> shownPages = new ArrayList<>();

    public void setPendingArguments(Bundle bundle) {
        pendingArguments = bundle;
    }

    public void setPendingPosition(int position) {
        pendingPosition = position;
        if (viewPager != null && isResumed()) {
            applyPending();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabArguments arguments = new TabArguments(getArguments());
        showPages(arguments);
        setCurrentPage(pendingPosition >= 0 ? pendingPosition : arguments.getDefaultSelectedIndex());
        pendingPosition = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        applyPending();
    }

    private void applyPending() {
        if (viewPager == null) {
            return;
        }
        if (pendingArguments != null) {
            TabArguments arguments = new TabArguments(pendingArguments);
            setArguments(pendingArguments);
            pendingArguments = null;
            showPages(arguments);
        }
        if (pendingPosition >= 0) {
            setCurrentPage(pendingPosition);
            pendingPosition = -1;
        }
    }

    private void showPages(TabArguments arguments) {
        ArrayList<PageItem> items = arguments.getPageItems();
        List<FragmentTabAdapter.TabItem2> pages = new ArrayList<>();
        List<PageItem> shown = new ArrayList<>();
        for (PageItem item : items) {
            String className = TabManager.Companion.getInstanceLazy().getModuleClassNameByPageId(item.getId());
            if (className == null) {
                className = PageCardFragment.class.getName();
            }
            Fragment fragment = getChildFragmentManager().getFragmentFactory()
                    .instantiate(requireContext().getClassLoader(), className);
            Bundle pageArgs = new Bundle();
            pageArgs.putInt("tab_type", arguments.getPageMode());
            pageArgs.putInt("tab_size", items.size());
            pageArgs.putInt("tab_contianer_top_margin", arguments.getPaddingTop());
            pageArgs.putString("experiment_id", item.getExpItemId());
            pageArgs.putInt("page_id", item.getId());
            fragment.setArguments(pageArgs);
            pages.add(new FragmentTabAdapter.TabItem2(fragment, item));
            shown.add(item);
        }
        shownPages = shown;
        setPageItems(pages);
    }

    /**
     * The current page's own info when it gives one; else the tab's module id and the current
     * page's id.
     */
    @Override
    public ResourceKey onCreateStatPageInfo() {
        Fragment current = getCurrentFragment();
        if (current instanceof StatPageProvider) {
            ResourceKey key = ((StatPageProvider) current).onCreateStatPageInfo();
            if (key != null) {
                return key;
            }
        }
        TabArguments arguments = new TabArguments(getArguments());
        PageItem page = currentPage >= 0 && currentPage < shownPages.size() ? shownPages.get(currentPage) : null;
        return new ResourceKey(arguments.getStatModuleId(), page != null ? String.valueOf(page.getId()) : null);
    }
}
