// Stands in for the UI kit's bottom sheet dialog fragment: a material bottom sheet that shows
// one panel fragment, and tells its dismiss listener when it goes away.
package com.heytap.nearx.uikit.widget.panel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NearBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private NearPanelFragment mainPanelFragment;
    private DialogInterface.OnDismissListener onDismissListener;

    public void setMainPanelFragment(NearPanelFragment fragment) {
        this.mainPanelFragment = fragment;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout panelContainer = new FrameLayout(inflater.getContext());
        panelContainer.setId(View.generateViewId());
        if (mainPanelFragment != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(panelContainer.getId(), mainPanelFragment)
                    .commitNow();
        }
        return panelContainer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
