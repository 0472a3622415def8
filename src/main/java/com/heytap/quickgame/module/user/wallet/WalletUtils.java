/*
 * Static helpers for the wallet screens: a network check, encoding of websocket parameters, random
 * strings, number and currency formatting, placeholder filling and character spacing, phone
 * masking, label lookup by record type, and picking the smallest non-zero amount from a withdraw
 * configuration map. Most helpers stand alone. saveCurrency and getCurrencySymbol share one
 * string, stored through PrefsHelper under the name "withdraw" and the key "currency".
 * MyWalletActivity combines getCurrencySymbol, formatScaled, fillPlaceholder and findMaxAmount to
 * build its balance and threshold texts.
 */
package com.heytap.quickgame.module.user.wallet;

import app.core.LoginRequestHelper;
import app.core.NetworkUtil2;
import app.core.PrefsHelper;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * 钱包相关的工具类
 */
public class WalletUtils {

    private static String[] verifyStates = {"init_inform", "load_fail", "loading", "pass_by_server",
            "slide_inform", "smart_checking", "verify_success", "verify_fail", "verifying",
            "hint_msg", "hint_reclick", "hint_fail", "hit_too_little", "scratch_init_inform",
            "scratch_verify_success", "scratch_verify_fail", "scratch_try_too_much",
            "fail_too_much", "scratch_fail_inform", "scratch_total_cost", "scratch_seconds",
            "scratch_show", "verify"};

    // 检查是否有网络连接
    public static boolean checkNetworkAvailable() {
        // Without a connection it passes the no-network string resource to
        // ContextSettingsUtils.setIntValue and returns false; with a connection it returns true
        // and has no side effect.
        if (!NetworkUtil2.isNetworkAvailable(App.getApp())) {
            ContextSettingsUtils.setIntValue(R.string.no_network);
            return false;
        } else {
            return true;
        }
    }

    public static String encryptWsParam(String param, boolean encrypt, boolean isGlobalChat) {
        // With encrypt false the parameter passes through unchanged. Otherwise the ciphertext is
        // returned raw for global chat and URL-encoded as UTF-8 for every other channel.
        if (encrypt) {
            try {
                return isGlobalChat ? WSEncryptUtil.encrypt(param, "")
                        : URLEncoder.encode(WSEncryptUtil.encrypt(param, ""), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return param;
            }
        } else {
            return param;
        }
    }

    public static String generateRandomKey() {
        // Sixteen characters drawn from the 62-character alphabet of generateRandomString.
        return generateRandomString(16);
    }

    /**
     * Pads whole numbers to scale decimal places and returns fractional values exactly as given:
     * "12" with scale 2 gives "12.00", while "12.5" comes back as "12.5" whatever the scale. A
     * negative scale throws IllegalArgumentException, and a non-numeric source throws
     * NumberFormatException from parseDouble.
     */
    public static String formatScaled(String source, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        double result = Double.parseDouble(source);
        BigDecimal bigDecimal = new BigDecimal(result);
        if (result % 1 == 0) {
            // setScale needs no rounding mode here because a whole number only gains trailing
            // zeros, so no digit is dropped and no ArithmeticException arises.
            return bigDecimal.setScale(scale).toString();
        } else {
            return source;
        }
    }

    /**
     * 生成一个指定长度的随机字符串
     */
    public static String generateRandomString(int length) {
        String random = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random rand = new Random();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // The bound 62 equals the alphabet length, so every index from 0 to 61 is reachable. A
            // length of zero or less gives an empty string.
            buf.append(random.charAt(rand.nextInt(62)));
        }
        return buf.toString();
    }

    /**
     * Replaces every "%" in template, not only the first; a null or empty param strips them instead.
     * template must not be null.
     */
    public static String fillPlaceholder(String template, String param) {
        if (TextUtils.isEmpty(param)) {
            return template.replace("%", "");
        } else {
            return template.replace("%", param);
        }
    }

    public static String getCurrencySymbol() {
        // Falls back to a fixed default symbol until saveCurrency has stored a value.
        String currency = PrefsHelper.getString(App.getApp(), "withdraw", "currency", "\u20b9");
        // Letter-only codes get a separating space before the amount, so "USD" becomes "USD " and
        // a balance reads "USD 100". Symbols come back unchanged.
        if (currency.matches("^[A-Za-z]+$")) {
            return currency + " ";
        } else {
            return currency;
        }
    }

    public static void saveCurrency(String currency) {
        // Null or empty input is ignored, keeping whatever currency was stored before.
        if (TextUtils.isEmpty(currency)) {
            return;
        }
        PrefsHelper.putStringSync(App.getApp(), "withdraw", "currency", currency);
    }

    /**
     * Only zh-CN locales are spaced out; elsewhere text comes back unchanged, even when null. "钱包"
     * becomes "钱 包 ", trailing space included.
     */
    public static String spaceOutChars(String text) {
        if (!LoginRequestHelper.getLocale().contains("zh-CN")) {
            return text;
        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            buffer.append(text.charAt(i) + " ");
        }
        return buffer.toString();
    }

    public static String maskPhoneNumber(String phoneNumber) {
        // Keeps the first three characters, replaces indexes 3 to 6 with four asterisks and keeps
        // the rest, so "13812345678" becomes "138****5678" and the length is unchanged. Null,
        // empty, or seven characters or fewer give an empty string.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 7) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        return "";
    }

    public static String getLabelByType(Context context, String type) {
        // A switch on a String dereferences it, so a null type throws NullPointerException;
        // unknown types give an empty label.
        switch (type) {
            case "currency_exchange":
                return context.getResources().getString(R.string.tvExchangeCurrencyLabel);
            case "gold_coin_exchange":
                return context.getResources().getString(R.string.tvExchangePointsLabel);
            case "withdraw_cash":
                return context.getResources().getString(R.string.tvWithdrawCashLabel);
            case "activity_income":
                return context.getResources().getString(R.string.tvActivityIncomeLabel);
            case "cash_refund":
                return context.getResources().getString(R.string.tvCashRefundLabel);
            case "activity_defray":
                return context.getResources().getString(R.string.tvActivityDefrayLabel);
            case "expired":
                return context.getResources().getString(R.string.tvEventExpiredLabel);
            default:
                return "";
        }
    }

    /**
     * 获取最小的非零map key
     */
    public static Double findMaxAmount(Map<String, String> map) {
        if (map == null) {
            return 0.0;
        }
        Iterator<Map.Entry<String, String>> entryIterator = map.entrySet().iterator();
        // Despite its name, max tracks the smallest non-zero key seen so far, with 0 meaning none
        // yet. Only keys are read; the values are ignored.
        double max = 0;
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> row = entryIterator.next();
            // 获取键的值
            String key = row.getKey();
            // Null keys are skipped, and any other key must parse as a number or
            // NumberFormatException ends the search. For keys "50", "10", "0", "100", max becomes
            // 50 and then 10, while "0" and "100" are skipped, so 10 is returned.
            if (key != null) {
                double amount = Double.parseDouble(key);
                if (max == 0) {
                    max = amount;
                } else if (max < amount || amount == 0) {
                    continue;
                } else {
                    max = amount;
                }
            }
        }
        return max;
    }

    /**
     * Change type 1 maps to "+ " and types 2 and 4 map to "- "; any other type gets no sign.
     */
    public static String getSignPrefix(int changeType) {
        String prefix = "";
        switch (changeType) {
            case 1:
                prefix = "+ ";
                break;
            case 2:
            case 4:
                prefix = "- ";
                break;
            default:
        }
        return prefix;
    }
}
