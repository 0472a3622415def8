package com.nearme.play.common.widget.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.badge.BadgeDrawable;
import com.heytap.nearx.uikit.widget.NearBottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation that also hosts one fragment per tab, like a tab host. A tab's tag is the id
 * of its menu item as a string. Selecting an item shows that tab's fragment in the container (it
 * is created on first use from the tab's class and arguments) and hides the others; then the tab
 * change listener hears of the item. As in a tab host, selections made before the view is attached
 * to its window (while the screen is being created) only record the tab, whose fragment is shown
 * once attached: a tab chosen and left again during creation is never hidden before its view
 * exists.
 */
public class CDOColorNavigationView extends NearBottomNavigationView {

    /**
     * Type of setTipsView that removes the tab's badge.
     */
    private static final int TIPS_HIDDEN = 3;

    public interface FragmentInstantiateListener {
        void onFragmentInstantiate(Fragment fragment, String tag);
    }

    /**
     * One tab: its id (the tag, the menu item id as a string), fragment class and the arguments its
     * fragment is created with.
     */
    public static class Tab {
        public final String id;
        private final Class<?> fragmentClass;
        private final Bundle args;

        Tab(String id, Class<?> fragmentClass, Bundle args) {
            this.id = id;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public Class<?> getFragmentClass() {
            return fragmentClass;
        }

        public Bundle getArgs() {
            return args;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private int containerId;
    private String currentTabTag;
    private NearBottomNavigationView.OnNavigationItemSelectedListener tabChangeListener;
    private FragmentInstantiateListener instantiateListener;

    public CDOColorNavigationView(Context context) {
        super(context);
        init();
    }

    public CDOColorNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CDOColorNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemSelectedListener(this::dispatchSelected);
    }

    /**
     * Tab fragments go into the container with this id, through this fragment manager.
     */
    public void setup(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setOnTabChangeListener(NearBottomNavigationView.OnNavigationItemSelectedListener listener) {
        this.tabChangeListener = listener;
    }

    public void setFragmentInstantiateListener(FragmentInstantiateListener listener) {
        this.instantiateListener = listener;
    }

    /**
     * Records a tab; its menu item is added by the caller with the same id.
     */
    public void addTab(String tag, Class<?> fragmentClass, Bundle args) {
        tabs.add(new Tab(tag, fragmentClass, args));
    }

    public String getCurrentTabTag() {
        return currentTabTag;
    }

    public Bundle getTabBundle(String tag) {
        Tab tab = findTab(tag);
        return tab != null ? tab.getArgs() : null;
    }

    /**
     * Selects the item, and shows its tab even when the item is already the selected one (as the
     * first item is right after the menu is built).
     */
    public void wrapSetSelectedItemId(int itemId) {
        MenuItem item = getMenu().findItem(itemId);
        if (item == null) {
            return;
        }
        if (getSelectedItemId() == itemId) {
            if (!String.valueOf(itemId).equals(currentTabTag)) {
                dispatchSelected(item);
            }
        } else {
            setSelectedItemId(itemId);
        }
    }

    /**
     * Makes sure the fragment of the given item is the one shown.
     */
    public void handleFragmentSelected(int itemId) {
        showTab(String.valueOf(itemId));
    }

    /**
     * Creates the tab's fragment ahead of its first selection, hidden.
     */
    public void preLoadTab(String tag) {
        if (fragmentManager == null || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Fragment fragment = createFragment(findTab(tag));
        if (fragment != null) {
            fragmentManager.beginTransaction().add(containerId, fragment, tag).hide(fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Shows count on the tab at position as a badge (10000 stands for more than 999); type 3
     * removes the badge. The remaining sizes and offsets follow the badge style of the theme.
     */
    public void setTipsView(int position, int count, int type, int width, int height, int offsetY,
                            int offsetX, int textSize, int radius) {
        setTipsView(position, count, type);
    }

    public void setTipsView(int position, int count, int type) {
        if (position < 0 || position >= getMenu().size()) {
            return;
        }
        int itemId = getMenu().getItem(position).getItemId();
        if (type == TIPS_HIDDEN || count <= 0) {
            removeBadge(itemId);
            return;
        }
        BadgeDrawable badge = getOrCreateBadge(itemId);
        badge.setMaxCharacterCount(4);
        badge.setNumber(count >= 10000 ? 10000 : count);
        badge.setVisible(true);
    }

    private boolean dispatchSelected(MenuItem item) {
        showTab(String.valueOf(item.getItemId()));
        if (tabChangeListener != null) {
            tabChangeListener.onNavigationItemSelected(item);
        }
        return true;
    }

    private Tab findTab(String tag) {
        for (Tab tab : tabs) {
            if (tab.id.equals(tag)) {
                return tab;
            }
        }
        return null;
    }

    private Fragment createFragment(Tab tab) {
        if (tab == null || tab.getFragmentClass() == null || activity == null) {
            return null;
        }
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(activity.getClassLoader(), tab.getFragmentClass().getName());
        fragment.setArguments(tab.getArgs());
        if (instantiateListener != null) {
            instantiateListener.onFragmentInstantiate(fragment, tab.id);
        }
        return fragment;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String tag = currentTabTag;
        if (tag != null) {
            currentTabTag = null;
            showTab(tag);
        }
    }

    private void showTab(String tag) {
        if (fragmentManager == null || !isAttachedToWindow()
                || tag.equals(currentTabTag) && fragmentManager.findFragmentByTag(tag) != null) {
            currentTabTag = tag;
            return;
        }
        Tab tab = findTab(tag);
        if (tab == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Tab other : tabs) {
            Fragment shown = fragmentManager.findFragmentByTag(other.id);
            if (shown != null && !other.id.equals(tag)) {
                transaction.hide(shown);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment(tab);
            if (fragment != null) {
                transaction.add(containerId, fragment, tag);
            }
        } else {
            transaction.show(fragment);
        }
        currentTabTag = tag;
        transaction.commitNowAllowingStateLoss();
    }
}
