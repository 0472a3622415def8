package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nearme.play.common.stat.StatPageProvider;

import java.util.List;

/**
 * A page fragment that knows whether the user can see it: it is visible while it is resumed, not
 * hidden and its parent fragment (if any) is visible. Becoming visible or invisible calls
 * onFragmentVisible/onPageVisible or onFragmentInvisible/onPageInvisible once per change. The
 * presenter and data are set up once, after the view is created or, with lazy loading, when the
 * page is first seen.
 */
public abstract class VisibleAwareFragment extends Fragment implements AnimationCallback, StatPageProvider {
    private View contentView;
    private boolean pageVisible;
    private boolean loaded;
    private boolean selected;
    private ListViewCallback listViewCallback;

    public abstract View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = onSafeCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        if (!enableLazyLoad()) {
            loadOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        loaded = false;
    }

    /**
     * Re-checks this page and its child pages, e.g. after the parent's visibility changed.
     */
    public void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && contentView != null
                && (!(parent instanceof VisibleAwareFragment) || ((VisibleAwareFragment) parent).isPageVisible())
                && (parent == null || !parent.isHidden());
        if (visible != pageVisible) {
            pageVisible = visible;
            if (visible) {
                loadOnce();
                onFragmentVisible();
                onPageVisible();
            } else {
                onFragmentInvisible();
                onPageInvisible();
            }
            if (isAdded()) {
                for (Fragment child : getChildFragmentManager().getFragments()) {
                    if (child instanceof VisibleAwareFragment) {
                        ((VisibleAwareFragment) child).updateVisibility();
                    }
                }
            }
        }
    }

    private void loadOnce() {
        if (!loaded && contentView != null) {
            loaded = true;
            initPresenter();
            initData();
        }
    }

    public boolean isPageVisible() {
        return pageVisible;
    }

    /**
     * The first fragment this page hosts, or null.
     */
    public Fragment getChildFragment() {
        if (!isAdded()) {
            return null;
        }
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(0);
    }

    protected View findView(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public void setListViewCallback(ListViewCallback callback) {
        listViewCallback = callback;
    }

    protected ListViewCallback getListViewCallback() {
        return listViewCallback;
    }

    /**
     * Told when the tab holding this page is selected (true) or left (false).
     */
    public void onSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Whether presenter and data wait until the page is first visible.
     */
    protected boolean enableLazyLoad() {
        return false;
    }

    protected void initView() {
    }

    protected void initPresenter() {
    }

    protected void initData() {
    }

    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    public void onPageVisible() {
    }

    public void onPageInvisible() {
    }

    @Override
    public void onFragmentSelect() {
        onSelected(true);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }
}
