package com.nearme.widget.dialog;

import android.content.Context;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.nearme.widget.util.ScreenAdapterUtil;
import com.brivozo.dialog.NearAlertDialog;

/**
 * Dialog Builder that can adapt the dialog to some screen whose is not provide by android
 * Compatible
 * @see ScreenAdapterUtil
 */
public class AdapterAlertDialogBuilder extends NearAlertDialog.Builder {
    /**
     * Sentinel id; passing it makes create() reset to the default density even when no adaptation
     * is needed.
     */
    public static final int IGNORE_ID = -1000000;
    private Context mContext;
    private int mDialogId = IGNORE_ID;


    public AdapterAlertDialogBuilder(Context context, int dialogId) {
        super(context);
        mContext = context;
        mDialogId = dialogId;
    }

    public AdapterAlertDialogBuilder(Context context, int themeResId, int dialogId) {
        super(context, themeResId);
        mContext = context;
        mDialogId = dialogId;
    }

    @Override
    public AlertDialog create() {
        boolean needAdapt = ScreenAdapterUtil.isNeedAdapt(mContext);
        if (needAdapt || mDialogId == IGNORE_ID) {
            // create the dialog with the default density
            ScreenAdapterUtil.resetToDefaultDensity(mContext);
        }
        // Built at the default density when reset above; the custom density is restored afterwards
        // only if adaptation is needed.
        AlertDialog alertDialog = super.create();
        if (needAdapt) {
            ScreenAdapterUtil.setCustomDensity(mContext);
        }
        return alertDialog;
    }
}
