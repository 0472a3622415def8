// Stands in for the OAPS SDK's check that the target app of a call's host answers OAPS calls
// through its content provider (OapsHelper.getAuthority).
package com.fenrenia.oaps;

import android.content.Context;

import java.util.Map;

public class ProviderSupport {
    public static boolean isSupported(Context context, Map<String, Object> params) {
        String authority = OapsHelper.getAuthority(BaseParams.wrap(params).getHost());
        return context != null && authority != null
                && context.getPackageManager().resolveContentProvider(authority, 0) != null;
    }
}
