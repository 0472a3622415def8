/*
 * Pager adapter over a list of TabItem2 entries, each pairing a fragment with a title and optional
 * day/night icons. The constructor removes fragments the FragmentManager still holds under the
 * pager tags for each position, so the supplied instances are used. setTabItems removes the
 * current fragments before swapping the list. getItemPosition makes the pager rebuild every page
 * after a change.
 */
package app.core;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.nearme.play.app.App;
import com.nearme.play.module.base.tab.PageItem;
import com.nearme.widget.AbsFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends AbsFragmentPageAdapter {
    private final List<TabItem2> tabItems = new ArrayList<>();
    private final FragmentManager fragmentManager;

    /**
     * Looks up each position's tag from makeFragmentName and removes any fragment found there.
     * commitAllowingStateLoss avoids an exception if state was already saved. container must be
     * non-null whenever items is non-null.
     */
    public FragmentTabAdapter(FragmentManager fm, List<TabItem2> items, ViewGroup container) {
        super(fm);
        fragmentManager = fm;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Fragment fragment = findExistingFragment(fragmentManager, container.getId(), i);
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            tabItems.addAll(items);
        }
    }

    private Fragment findExistingFragment(FragmentManager fragmentManager, int containerId, int i) {
        String name = AbsFragmentPageAdapter.makeFragmentName(containerId, i);
        return fragmentManager.findFragmentByTag(name);
    }

    /**
     * A null list changes nothing. Otherwise each current fragment is removed in its own
     * transaction with commit, which throws IllegalStateException after the host has saved its
     * state, so call this before then.
     */
    public void setTabItems(List<TabItem2> list) {
        if (list != null) {
            int count = tabItems.size();
            for (int i = 0; i < count; i++) {
                TabItem2 item = tabItems.get(i);
                Fragment fragment = item != null ? item.getFragment() : null;
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commit();
                }
            }

            tabItems.clear();
            tabItems.addAll(list);
        }
    }

    /**
     * Any index outside the list, including -1, returns null instead of throwing.
     */
    public TabItem2 getTabItem(int i) {
        return i > -1 && i < tabItems.size() ? tabItems.get(i) : null;
    }

    @Override
    public int getCount() {
        return tabItems.size();
    }

    @Override
    public Fragment getItem(int i) {
        TabItem2 tabItem = getTabItem(i);
        return tabItem != null ? tabItem.getFragment() : null;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Falls back to an empty title for an invalid index.
        TabItem2 tabItem = getTabItem(i);
        return tabItem != null ? tabItem.getTitle() : "";
    }

    @Override
    public int getItemPosition(Object object) {
        // -2: no page keeps its position, so all pages are rebuilt on data change
        return -2;
    }

    /**
     * Built either from a PageItem, which supplies the name and icons, or from a plain name with
     * no icons.
     */
    public static class TabItem2 {
        private final Fragment fragment;
        private final PageItem pageItem;
        private String name;

        /**
         * Calls onEnd at once when the fragment implements AnimationCallback. item must be
         * non-null because its name is read.
         */
        public TabItem2(Fragment fragment, PageItem item) {
            this.fragment = fragment;
            if (fragment instanceof AnimationCallback) {
                ((AnimationCallback) fragment).onEnd();
            }
            pageItem = item;
            name = item.getName();
        }

        /**
         * Name-only form: with no PageItem, both icon getters return null.
         */
        public TabItem2(Fragment fragment, String name) {
            this.fragment = fragment;
            if (fragment instanceof AnimationCallback) {
                ((AnimationCallback) fragment).onEnd();
            }
            pageItem = null;
            this.name = name;
        }

        public Fragment getFragment() {
            return fragment;
        }

        /**
         * Checks night mode at call time, so the same item can return different icons as the theme
         * changes.
         */
        public String getIcon() {
            final String icon;
            if (pageItem == null) {
                return null;
            }
            if (NearDarkModeUtil.isNightMode(App.getApp())) {
                icon = pageItem.getDarkIcon();
            } else {
                icon = pageItem.getIcon();
            }
            return icon;
        }

        /**
         * Same day/night choice as getIcon, using the pressed-state icons.
         */
        public String getIconPress() {
            final String icon;
            if (pageItem == null) {
                return null;
            }
            if (NearDarkModeUtil.isNightMode(App.getApp())) {
                icon = pageItem.getDarkIconPress();
            } else {
                icon = pageItem.getIconPress();
            }
            return icon;
        }

        public String getTitle() {
            return name;

        }
    }
}
