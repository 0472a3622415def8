/*
 * Holds the quit guide settings parsed from the quit_guide section of the engine config: channels
 * marked on, channels marked off, a global default and the resource type the quit dialog loads.
 * One lazily created instance is shared, and each parseConfig call replaces all four values rather
 * than merging them.
 */
package com.nearme.play.sdk.network.extend;

import android.text.TextUtils;

import com.nearme.play.log.QGLog;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitChannelConfig {

    private Set<String> whiteChannels = new HashSet<>();
    private Set<String> blackChannels = new HashSet<>();
    private String defaultValue = "on";
    /**
     * Stays AD_SDK_RECOMMEND until a parse says otherwise, so that is what getResourceType returns
     * before any config arrives.
     */
    private QuitDialogLoadResourceType resourceType = QuitDialogLoadResourceType.AD_SDK_RECOMMEND;

    private static ExitChannelConfig instance;

    public static ExitChannelConfig getInstance() {
        if (instance == null) {
            instance = new ExitChannelConfig();
        }
        return instance;
    }

    private ExitChannelConfig() {

    }

    public void parseConfig(JSONObject jsonObject) {
        try {

            this.whiteChannels = parseChannelList(jsonObject, "on");
            blackChannels = parseChannelList(jsonObject, "off");
            defaultValue = jsonObject.optString("global", "on");
            String type = jsonObject.optString("type", "1");
            // A type of "0" selects the quick game's own recommendations; "1", any other value or
            // a missing key selects ad SDK recommendations.
            if(QuitDialogLoadResourceType.QUICK_GAME_SELF_RECOMMEND.getType().equals(type)){
                resourceType = QuitDialogLoadResourceType.QUICK_GAME_SELF_RECOMMEND;
            }else {
                resourceType = QuitDialogLoadResourceType.AD_SDK_RECOMMEND;
            }
            QGLog.debug("ExitChannel", "current whiteChannelLists length" + whiteChannels.size());
            QGLog.debug("ExitChannel", "current blackChannelLists length" + blackChannels.size());
            QGLog.debug("ExitChannel", "current default value" + defaultValue);
        } catch (Exception e) {

            QGLog.error("ExitChannel", "saveCurrChannelConfigInfo, error=" + e.getMessage());
        }

    }

    private Set<String> parseChannelList(JSONObject config, String type) {

        Set<String> set = new HashSet<>();
        try {
            // getJSONArray throws when the key is missing or not an array, so such a config yields
            // an empty set; blank entries are skipped.
            JSONArray arr = config.getJSONArray(type);
            for (int i = 0; i < arr.length(); ++i) {
                String packageName = arr.optString(i, "");
                if (!TextUtils.isEmpty(packageName)) {
                    set.add(packageName);
                }
            }
        } catch (JSONException e) {
            QGLog.error("ExitChannel", "getChannelInfo, error=" + e.getMessage());
        }

        return set;

    }

    public QuitDialogLoadResourceType getResourceType() {
        return resourceType;
    }


}
