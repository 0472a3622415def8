/*
 * Abbreviates counts for display, choosing units by the device's system locale rather than the
 * app's. zh-CN and zh-TW use ten-thousand and hundred-million units with their own characters.
 * Every other locale uses K, M and B. Values below 1 give "0". A null locale yields an empty
 * string.
 */
package com.nearme.widget.util;

import android.content.res.Resources;
import android.os.Build;

import java.text.DecimalFormat;
import java.util.Locale;

public class NumberFormatUtil {
    public static String formatNumber(long number) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the first entry of the system locale list is used.
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        if (locale != null) {
            if ("zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry())) {
                return forSimplifiedChinese(number);
            }
            if ("zh".equals(locale.getLanguage()) && "TW".equals(locale.getCountry())) {
                return forTraditionalChinese(number);
            }
            return forOtherLanguages(number);
        }
        return "";
    }

    public static String forSimplifiedChinese(long number) {
        if (number < 1) {
            return String.valueOf(0);
        }
        if (number < 10000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            // "#.#" keeps at most one decimal and drops a trailing zero. So 12345 gives "1.2万" and
            // 50000 gives "5万".
            return new DecimalFormat("#.#").format(((double) number) / 10000.0d) + "万";
        } else if (number < 100000000) {
            // From one million, decimals are dropped, e.g. 1234567 gives 123.4567 and then "123万".
            return new DecimalFormat("#").format(((double) number) / 10000.0d) + "万";
        } else {
            // For example, 250000000 gives "2.5亿".
            return new DecimalFormat("#.#").format(((double) number) / 1.0E8d) + "亿";
        }
    }

    /**
     * Same thresholds and patterns as the simplified form; only the unit characters differ.
     */
    public static String forTraditionalChinese(long number) {
        if (number < 1) {
            return String.valueOf(0);
        }
        if (number < 10000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            return new DecimalFormat("#.#").format(((double) number) / 10000.0d) + "萬";
        } else if (number < 100000000) {
            return new DecimalFormat("#").format(((double) number) / 10000.0d) + "萬";
        } else {
            return new DecimalFormat("#.#").format(((double) number) / 1.0E8d) + "億";
        }
    }

    public static String forOtherLanguages(long number) {
        if (number < 1) {
            return String.valueOf(0);
        }
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            // For example, 1500 gives "1.5K" and 2500000 gives "2.5M".
            return new DecimalFormat("#.#").format(((double) number) / 1000.0d) + "K";
        } else if (number < 1000000000) {
            return new DecimalFormat("#.#").format(((double) number) / 1000000.0d) + "M";
        } else {
            // Billions keep up to two decimals, e.g. 1234567890 gives "1.23B".
            return new DecimalFormat("#.##").format(((double) number) / 1.0E9d) + "B";
        }
    }
}
