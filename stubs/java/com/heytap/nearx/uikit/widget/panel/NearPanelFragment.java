// Stands in for the UI kit's panel fragment: the page shown in a bottom sheet, a toolbar above a
// content area. Subclasses fill the page in initView.
package com.heytap.nearx.uikit.widget.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.NearToolbar;

public class NearPanelFragment extends Fragment {

    private NearToolbar toolbar;
    private FrameLayout contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new NearToolbar(inflater.getContext());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = new FrameLayout(inflater.getContext());
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /** Fills the panel; the toolbar and content area exist by then. */
    public void initView(View view) {
    }

    public NearToolbar getToolbar() {
        return toolbar;
    }

    public View getContentView() {
        return contentView;
    }
}
