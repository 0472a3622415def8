// Stands in for the account SDK's view lookup helper: findViewById on an activity or a view.
package com.platform.usercenter.tools.ui;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {

    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    public static <T extends View> T findInActivity(Activity activity, int id) {
        return find(activity, id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findInView(View view, int id) {
        return (T) view.findViewById(id);
    }
}
