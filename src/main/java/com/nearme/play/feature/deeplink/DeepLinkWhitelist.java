/*
 * Lazily created singleton holding two sets of package names. The trusted set is seeded by
 * initTrustedPackages with a fixed list plus the running app's own package, and addTrustedPackages
 * can extend it. The secondary set is filled only through addSecondaryPackages. Lookups are exact,
 * case-sensitive set membership. isDeepLinkEnabled reports the config flag that decides whether
 * callers are checked at all.
 */
package com.nearme.play.feature.deeplink;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.CommonConfigUtil;

import java.util.HashSet;

public class DeepLinkWhitelist {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DeepLinkWhitelist instance;

    public static DeepLinkWhitelist getInstance() {
        if (instance == null) {
            instance = new DeepLinkWhitelist();
        }
        return instance;
    }

    private HashSet<String> trustedPackages = new HashSet<>();
    private HashSet<String> secondaryPackages = new HashSet<>();

    /**
     * Safe to call repeatedly, as the launch activity does on every creation, because HashSet
     * ignores entries it already holds. The app's own package is added only when BaseApp is
     * available.
     */
    public void initTrustedPackages() {
        trustedPackages.add("com.nearme.instant.platform");
        trustedPackages.add("com.android.mms");
        trustedPackages.add("com.android.contacts");
        trustedPackages.add("com.oppo.camera");
        trustedPackages.add("com.oplus.camera");
        trustedPackages.add("com.android.browser");
        trustedPackages.add("com.android.calendar");
        trustedPackages.add("com.oppo.market");
        trustedPackages.add("com.android.calculator2");
        trustedPackages.add("com.oppo.music");
        trustedPackages.add("com.nearme.gamecenter");
        trustedPackages.add("com.nearme.themespace");
        trustedPackages.add("com.oppo.usercenter");
        trustedPackages.add("com.android.phone");
        trustedPackages.add("com.android.dialer");
        trustedPackages.add("com.oppo.gallery3d");
        trustedPackages.add("com.oppo.weather");
        trustedPackages.add("com.nearme.note");
        trustedPackages.add("com.oppo.alarmclock");
        trustedPackages.add("com.oppo.speechassist");
        trustedPackages.add("com.oppo.reader");
        trustedPackages.add("com.oppo.filemanager");
        trustedPackages.add("com.oppo.community");
        trustedPackages.add("com.color.safecenter");
        trustedPackages.add("com.oppo.flashlight");
        trustedPackages.add("com.nearme.atlas");
        trustedPackages.add("oppo.multimedia.soundrecorder");
        trustedPackages.add("com.nearme.ocloud");
        trustedPackages.add("com.nearme.play");
        trustedPackages.add("com.oplus.play");
        trustedPackages.add("com.fenrenia.toolkit.oaps.launcher");
        trustedPackages.add("com.heytap.xgame");
        if (BaseApp.getBaseApp() != null) {
            trustedPackages.add(BaseApp.getBaseApp().getPackageName());
        }
    }

    public boolean isTrustedCaller(String pkg) {
        // The launch activity uses this check to reject callers whose package is not in the set.
        return trustedPackages.contains(pkg);
    }

    public boolean isSecondaryTrusted(String pkg) {
        return secondaryPackages.contains(pkg);
    }

    public boolean isDeepLinkEnabled() {
        // Returns the shared config flag; callers are rejected only while it is true.
        return CommonConfigUtil.isNeedCheckDeeplinkWhiteList();
    }

    public void addTrustedPackages(String[] pkgs) {
        // Null or empty arrays are ignored, and names already present are skipped.
        if (pkgs != null && pkgs.length > 0) {
            for (String pkg : pkgs) {
                if (!trustedPackages.contains(pkg)) {
                    trustedPackages.add(pkg);
                }
            }
        }
    }

    public void addSecondaryPackages(String[] pkgs) {
        // Null or empty arrays are ignored. This set is read only by isSecondaryTrusted.
        if (pkgs != null && pkgs.length > 0) {
            for (String pkg : pkgs) {
                if (!secondaryPackages.contains(pkgs)) {
                    secondaryPackages.add(pkg);
                }
            }
        }
    }

}
