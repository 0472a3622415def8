/*
 * Sets up the splash provider, loads a splash loader for a launcher activity, and routes the
 * loader's callbacks back to that activity. The constructor sets debug mode from whether a given
 * package is installed, and the channel from LoginRequestHelper, before it fetches the loader.
 * Errors go to activity.jumpFromSplash and view events to activity.showSplash; onFinish does
 * nothing. The getters expose static SplashHandler fields and the registry user id.
 */
package app.core;

import android.view.View;

import com.nearme.play.app.App;
import com.nearme.play.common.util.PackageUtil;
import com.nearme.play.module.others.launcher.BaseLauncherActivity;
import com.nearme.splash.SplashCallback;
import com.nearme.splash.SplashLoader;

import java.util.Map;

public class SplashAdHelper implements SplashCallback {
    private BaseLauncherActivity activity;
    private SplashLoader splashAd = null;

    public SplashAdHelper(BaseLauncherActivity activity) {
        this.activity = activity;
        SplashProvider.setDebugMode(PackageUtil.isPackageInstalled(App.getApp(), "com.nearme.gamecenter"));
        SplashProvider.setChannel(LoginRequestHelper.getInstPlatCode());
        splashAd = SplashProvider.getSplashProvider(activity);
    }

    @Override
    public void onError(int i, String s) {
        activity.jumpFromSplash(i, s);
    }

    @Override
    public boolean onViewEvent(View view, Map<String, String> map) {
        activity.showSplash(view, map);
        return true;
    }

    @Override
    public void onFinish() {}


    public String getSplashId() {
        return SplashHandler.currentEntranceId;
    }

    public String getExperimentId() {
        // The value is the user id from the app's service registry.
        return App.getApp().getServiceRegistry().getUserId();
    }

    public String getTargetId() {
        return SplashHandler.currentOdsId;
    }

    public void showSplash() {
        splashAd.show(activity, this);
    }
}
