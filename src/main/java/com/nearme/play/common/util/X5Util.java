/*
 * Decides whether the X5 web engine may be used, which takes a config switch, a successful init
 * flag and a device model that is not on a blacklist. In debug builds the switch is the x5Switch
 * string in AppFlags, compared to "true" ignoring case; otherwise the x5Enabled field is used.
 * parseX5BlackList replaces the blacklist as a whole, and isInX5BlackList matches against it.
 */
package com.nearme.play.common.util;

import app.core.BuildFlavor;

import android.os.Build;
import android.text.TextUtils;

import com.nearme.play.log.QGLog;

import java.util.HashSet;

import org.json.JSONArray;

public class X5Util {
    private static HashSet<String> x5BlackList = new HashSet<>(8);
    private static boolean x5Enabled = false;
    private static boolean x5InitSuccess = false;

    public static void setX5Enabled(boolean enabled) {
    }

    public static boolean canUseX5() {
        boolean isCfgEnable = (BuildFlavor.isDebug()) ?
                (!TextUtils.isEmpty(AppFlags.pageTracker.x5Switch) && AppFlags.pageTracker.x5Switch.toLowerCase().equals("true"))
                : x5Enabled;
        boolean isInBlackList = isInX5BlackList();
        boolean isInitSuc = x5InitSuccess;
        boolean isAllow = isCfgEnable && isInitSuc && !isInBlackList;
        QGLog.debug("X5Util", "canUseX5=" + isAllow + ", cfgEnable=" + isCfgEnable
                + ", initSuc=" + isInitSuc + ", inBlackList=" + isInBlackList);
        return isAllow;
    }

    /**
     * Models are compared in upper case. After an exact lookup, a substring match in either
     * direction counts, e.g. blacklist "ABC1" matches model "ABC" and blacklist "ABC" matches
     * model "ABC1-X". An empty list blocks nothing.
     */
    private static boolean isInX5BlackList() {
        String model = Build.MODEL.toUpperCase();
        QGLog.debug("X5Util", "isInBlackList model=" + model);
        if (x5BlackList.isEmpty()) {
            QGLog.debug("X5Util", "isInBlackList empty -> false");
            return false;
        } else if (x5BlackList.contains(model)) {
            QGLog.debug("X5Util", "isInBlackList contains -> true");
            return true;
        } else {
            for (String info : x5BlackList) {
                if (info.contains(model) || model.contains(info)) {
                    QGLog.debug("X5Util", "isInBlackList string.contains -> true");
                    return true;
                }
            }
            QGLog.debug("X5Util", "isInBlackList after all -> false");
            return false;
        }
    }

    /**
     * The list is cleared before reading, so a null array leaves it empty, while a failure partway
     * keeps the entries added before it. Entries are upper-cased to match the comparison in
     * isInX5BlackList.
     */
    public static void parseX5BlackList(JSONArray bannedModels) {
        try {
            x5BlackList.clear();
            for (int i = 0; i < bannedModels.length(); i++) {
                String model = bannedModels.getString(i).toUpperCase();
                x5BlackList.add(model);
            }
            QGLog.debug("X5Util", "parseX5BlackList, result=" + x5BlackList);
        } catch (Exception e) {
            QGLog.error("X5Util", "parseX5BlackList error:" + e.getMessage());
        }
    }
}
