package com.nearme.play.common.util;

import java.util.Locale;

/**
 * Which language the device's default locale is in, for layouts that need smaller text in some
 * languages. Java keeps the legacy codes ("in" for Indonesian, "tl" for Tagalog) next to the new
 * ones, so both are accepted.
 */
public class LanguageUtils {

    private LanguageUtils() {
    }

    private static String language() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isFilipino() {
        String language = language();
        return "fil".equals(language) || "tl".equals(language);
    }

    public static boolean isVietnamese() {
        return "vi".equals(language());
    }

    public static boolean isIndonesian() {
        String language = language();
        return "in".equals(language) || "id".equals(language);
    }
}
