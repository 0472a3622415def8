/*
 * Launch interceptor whose intercept check always returns false. Once an activity is ready, it
 * opens CheckUpdateActivity flagged as platform incompatible and carrying the activity's original
 * intent. It then finishes the activity, also removing its task on Lollipop and later. A null
 * activity is ignored.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.heytap.xgame.dispatch.CheckUpdateActivity;

/**
 * 平台不兼容处理
 */
public class PlatformIncompatibleHandler implements LaunchInterceptor{
    @Override
    public void onActivityReady(Activity activity) {
        if (activity != null) {
            Intent platformIncompatible = new Intent(activity, CheckUpdateActivity.class);
            platformIncompatible.putExtra("platform_incompatible", true);
            platformIncompatible.putExtra("intent", activity.getIntent());
            activity.startActivity(platformIncompatible);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.finishAndRemoveTask();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public boolean intercept(Context context, Intent intent) {
        return false;
    }
}
