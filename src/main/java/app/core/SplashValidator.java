/*
 * Decides whether a splash ad record may be shown at the current time, and logs a warning when it
 * may not.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.cdo.splash.domain.dto.SplashDto;

public class SplashValidator {

    public static final boolean isSplashValid(SplashDto splashDto) {
        boolean isValid;
        String showUrl = null;
        long currTime = System.currentTimeMillis();
        if (splashDto != null) {
            showUrl = splashDto.getShowUrl();
            // Valid needs a non-empty show URL, a positive id, and the current time inside the
            // inclusive start to end window. For example, start 1000, end 2000 and now 2000 is
            // still valid.
            isValid = !TextUtils.isEmpty(splashDto.getShowUrl()) && splashDto.getId() > 0 &&
                    splashDto.getStartTime() <= currTime && splashDto.getEndTime() >= currTime;
            if (!isValid) {
                // 开屏广告信息无效
                SplashLog.warn("splash", "Normal splash check result = false : showUrl = " + showUrl);
            }
        } else {
            isValid = false;
            // 开屏广告信息无效
            SplashLog.warn("splash", "Normal splash check result = false : null");
        }
        return isValid;
    }
}
