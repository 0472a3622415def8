// Stands in for the ad SDK's banner manager of the game ad service. No ad service is reachable
// here: a created banner reports "onBannerFail" (no ad, 1004) on the main thread and has nothing
// to show; a call for a banner that was not created fails with 1003, a call without a posId is a
// protocol failure (1001), as in the service's other managers.
package com.ixtavio.mobad.qa.bannerAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.ServiceContext;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class BannerAdManager extends BaseAdManager {

    private static BannerAdManager instance;
    private final Set<String> banners = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float minPercent;

    private BannerAdManager(ServiceContext context) {
        super(context);
    }

    public static synchronized BannerAdManager getInstance(ServiceContext context) {
        if (instance == null) {
            instance = new BannerAdManager(context);
        }
        return instance;
    }

    public static synchronized void destroyAll() {
        if (instance != null) {
            instance.banners.clear();
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    /** Smallest share of the screen width a banner may take. */
    public void setBannerMinPercent(float percent) {
        this.minPercent = percent;
    }

    public void createBannerAd(Activity activity, JSONObject params) {
        final String posId = posId(params, "create");
        if (posId == null || !banners.add(posId)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (banners.contains(posId)) {
                    notifyFail(posId, "onBannerFail", "no ad available", 1004);
                }
            }
        });
    }

    public void showBannerAd(JSONObject params) {
        String posId = created(params, "show");
        if (posId != null) {
            notifyFail(posId, "onBannerFail", "no ad available", 1004);
        }
    }

    public void hideBannerAd(JSONObject params) {
        created(params, "hide");
    }

    public void resize(JSONObject params) {
        created(params, "resize");
    }

    public void destroy(JSONObject params) {
        String posId = created(params, "destroy");
        if (posId != null) {
            banners.remove(posId);
        }
    }

    private String created(JSONObject params, String action) {
        String posId = posId(params, action);
        if (posId != null && !banners.contains(posId)) {
            notifyFail(posId, "onBannerFail", "BannerAd had not created or had destroy", 1003);
            return null;
        }
        return posId;
    }

    private String posId(JSONObject params, String action) {
        String posId = params == null ? null : params.optString("posId", null);
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", action + " banner but posId empty:" + params, 1001);
            return null;
        }
        return posId;
    }
}
