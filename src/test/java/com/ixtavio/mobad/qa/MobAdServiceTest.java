/*
 * Drives each ad manager of the service against an ad SDK that returns no ad, and checks the event
 * the game would receive. Each manager is obtained with getInstance(caller), so every notification
 * lands in the notices list, and notice() polls that list while letting the app settle. Each
 * manager's create call comes before its load or show request, and the failure is then expected
 * with code 1004 and the posId. A second test checks the codes for a show without a create (1003)
 * and for an empty posId (1001).
 */
package com.ixtavio.mobad.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.ixtavio.mobad.qa.gameBannerAd.GameBannerAdManager;
import com.ixtavio.mobad.qa.gameportal.GamePortalAdapter;
import com.ixtavio.mobad.qa.interstitial.InterstitialAdapter;
import com.ixtavio.mobad.qa.interstitialvideo.InterstitialVideoAdapter;
import com.ixtavio.mobad.qa.nativeAd.NativeAdManager;
import com.ixtavio.mobad.qa.nativetemplate.NativeTemplateAdManager;
import com.ixtavio.mobad.qa.reward.RewardVideoController;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The game ad service's managers (reward video, interstitial and interstitial video, game banner,
 * native, native template, game portal) ask the ad SDK, which has no ad here: each failure reaches
 * the caller (the service context the game listens on) as the event the game expects, with the
 * service's error code; calls out of order or without a position are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MobAdServiceTest {
    /**
     * Each entry holds a notification's name and JSON data, in arrival order, and is never cleared
     * within a test.
     */
    private final List<String[]> notices = new ArrayList<>();
    /**
     * Stands in for the service context the game listens on; every manager reports through
     * onNotify.
     */
    private final ServiceContext caller = new ServiceContext() {
        @Override
        public void onNotify(String notifyName, String data) {
            notices.add(new String[]{notifyName, data});
        }
    };
    private GameServerStandIn server;
    private MobAdService service;

    /**
     * Assigns server before building the service, since stop() calls server.stop() after each
     * test.
     */
    private MainActivity startService() {
        server = StartFlow.useStandIn();
        MainActivity main = GamesFlow.main();
        service = new MobAdService(main, 0f);
        return main;
    }

    @After
    public void stop() {
        if (service != null) {
            service.onExit();
        }
        server.stop();
    }

    /**
     * Checks for the event before each of up to 20 settles of 100 ms and returns its parsed data,
     * or null if it never came. The first matching name wins, so an event seen earlier would match
     * again; in the first test each manager's failure event has a distinct name.
     */
    private JSONObject notice(String name) throws JSONException {
        for (int i = 0; i < 20; i++) {
            for (String[] n : notices) {
                if (n[0].equals(name)) {
                    return new JSONObject(n[1]);
                }
            }
            StartFlow.settle(Duration.ofMillis(100));
        }
        return null;
    }

    private static JSONObject pos(String posId) throws JSONException {
        return new JSONObject().put("posId", posId);
    }

    /** The failure event of this name for posId reached the caller, with the "no ad" code 1004. */
    private void assertNoAd(String event, String posId) throws JSONException {
        // When the event is missing, the assertion message includes the recorded notices.
        JSONObject failed = notice(event);
        assertNotNull(event + ": " + notices, failed);
        assertEquals(posId, failed.getString("posId"));
        // The error code sits under data.code, while posId sits at the top level.
        assertEquals(1004, failed.getJSONObject("data").getInt("code"));
    }

    @Test
    public void adsWithNoFillReachTheGameAsFailures() throws JSONException {
        MainActivity main = startService();

        RewardVideoController reward = RewardVideoController.getInstance(caller);
        reward.createAd(main, pos("reward-1"));
        reward.loadAd(pos("reward-1"));
        assertNoAd("onRewardVideoFail", "reward-1");

        InterstitialAdapter interstitial = InterstitialAdapter.getInstance(caller);
        interstitial.create(main, pos("inter-1"));
        interstitial.load(pos("inter-1"));
        assertNoAd("onInterstitialFail", "inter-1");

        InterstitialVideoAdapter interstitialVideo = InterstitialVideoAdapter.getInstance(caller);
        interstitialVideo.create(main, pos("inter-video-1"));
        interstitialVideo.load(pos("inter-video-1"));
        assertNoAd("onInterstitialVideoFail", "inter-video-1");

        GameBannerAdManager banner = GameBannerAdManager.getInstance(caller);
        banner.createGameBannerAd(main, pos("banner-1"));
        // The banner and template managers have no load step; showing them is what asks for an ad.
        banner.showGameBannerAd(pos("banner-1"));
        assertNoAd("onGameBannerFail", "banner-1");

        NativeAdManager nativeAd = NativeAdManager.getInstance(caller);
        nativeAd.createNativeAd(main, pos("native-1"));
        nativeAd.loadNativeAd(pos("native-1"));
        assertNoAd("onNativeLoadFail", "native-1");

        NativeTemplateAdManager template = NativeTemplateAdManager.getInstance(caller);
        template.createNativeTemplateAd(main, pos("template-1"));
        template.showAd(pos("template-1"));
        assertNoAd("onCustomFail", "template-1");

        GamePortalAdapter portal = GamePortalAdapter.getInstance(caller);
        portal.create(main, pos("portal-1"));
        portal.load(pos("portal-1"));
        assertNoAd("onGamePortalFail", "portal-1");
    }

    @Test
    public void callsOutOfOrderOrWithoutPositionAreRefused() throws JSONException {
        MainActivity main = startService();
        RewardVideoController reward = RewardVideoController.getInstance(caller);

        // Show is called with no prior create for reward-2, and it is answered with failure code
        // 1003.
        reward.showAd(pos("reward-2"));
        JSONObject failed = notice("onRewardVideoFail");
        assertNotNull(failed);
        assertEquals(1003, failed.getJSONObject("data").getInt("code"));

        // An empty posId is refused through onProtocolFail, whose answer carries code 1001 and no
        // posId field.
        reward.createAd(main, pos(""));
        JSONObject refused = notice("onProtocolFail");
        assertNotNull(refused);
        assertEquals(1001, refused.getJSONObject("data").getInt("code"));
        assertTrue(!refused.has("posId"));
    }
}
