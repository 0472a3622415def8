/*
 * Launch callback that reports a completed download for the launched game's package name through
 * GameStartUtil; the remaining arguments are ignored.
 */
package app.core;

import android.content.Context;

public class ActionDispatcher implements LaunchCallback {

    @Override
    public void onLaunch(Context context, GameInfo info, GameStartProcesser entranceInfo, boolean isRealHit) {
        GameStartUtil.onDownloadComplete(context, info.getPkgName());
    }
}
