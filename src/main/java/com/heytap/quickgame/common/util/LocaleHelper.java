/*
 * Supplies locale strings: a language-country tag from the default locale, a country code from
 * RegionHelper with CN replaced by the resource locale's country, and a whitelist filter over
 * country codes.
 */
package com.heytap.quickgame.common.util;

import app.core.RegionHelper;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.nearme.play.app.App;

import java.util.Locale;

public class LocaleHelper {
    private static final String[] SUPPORTED_COUNTRIES = {"ID", "MY", "TH", "PH", "VN", "TW", "IN"};
    public static String getLocaleTag() {
        Locale locale = Locale.getDefault();
        String localeTag = locale.getLanguage() + "-" + locale.getCountry();
        return TextUtils.isEmpty(localeTag) ? "en-US" : localeTag;
    }

    public static String getCountryCode() {
        String c = RegionHelper.getRegion();
        // A CN region is swapped for the configuration locale's country, or PH when that is empty;
        // other regions, null included, return as they are.
        if (!TextUtils.isEmpty(c) && c.equals("CN")) {
            Configuration configuration = App.getApp().getResources().getConfiguration();
            if (TextUtils.isEmpty(configuration.locale.getCountry())) {
                c = "PH";
            } else {
                c = configuration.locale.getCountry();
            }
        }
        return c;
    }

    public static String normalizeCountry(String country) {
        for (int i = 0; i < SUPPORTED_COUNTRIES.length; i++) {
            // Matching ignores case but returns the input unchanged, so "id" stays "id"; null or
            // unlisted codes give PH.
            if (SUPPORTED_COUNTRIES[i].equalsIgnoreCase(country)) {
                return country;
            }
        }
        return "PH";
    }
}
