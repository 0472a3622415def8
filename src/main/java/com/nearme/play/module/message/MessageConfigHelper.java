/*
 * Reads the stored message-notification switch as JSON and returns its parsed disabled flag,
 * falling back to false when nothing is stored.
 */
package com.nearme.play.module.message;

import app.core.ConfigDefaults;

import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.PrefHelper;

public class MessageConfigHelper {

    public static boolean isMessageEnabled() {
        String config = PrefHelper.getMessageNotificationSwitch(App.getApp());
        if (!TextUtils.isEmpty(config)) {
            return JsonHelper.fromJson(config, ConfigDefaults.class).getDisabled();
        } else {
            return false;
        }
    }

}
