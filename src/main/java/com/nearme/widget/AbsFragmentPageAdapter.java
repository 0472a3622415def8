package com.nearme.widget;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the app's fragment pager adapters: each page is a fragment kept by the fragment manager
 * under the name makeFragmentName gives it.
 */
public abstract class AbsFragmentPageAdapter extends FragmentPagerAdapter {

    public AbsFragmentPageAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The tag under which the pager keeps the fragment at position id of the pager viewId.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
