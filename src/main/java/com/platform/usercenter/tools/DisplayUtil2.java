package com.platform.usercenter.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil2 {

    public static int dpToPx(Context context, int dp) {
        float value = (float) dp;
        final DisplayMetrics metrics = getDisplayMetrics2(context);
        int res = (int) (TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        value,
                        metrics) + 0.5f);
        if (res != 0)
            return res;
        if (dp == 0)
            return 0;
        if (dp > 0)
            return 1;
        return -1;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
