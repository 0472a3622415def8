/*
 * Decides whether the battle express icon is shown for the launched game, using rules parsed from
 * a JSON config. parseConfig fills the rule type, a package whitelist and a whole-control flag,
 * and notifyExpressIcon applies them through the toolbar once the battle manager and toolbar are
 * both ready. Both methods synchronize on the instance, so a parse and a notify do not interleave.
 */
package com.nearme.play.sdk.network.extend;

import app.core.BattleManager;
import app.core.ThreadSafeSet;

import android.app.Activity;
import android.text.TextUtils;

import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.more.ToolbarManager;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BattleExpressConfig {
    public int displayLimit = 4;
    public Set<String> whiteList;
    public boolean enabled = false;
    // use_rule_type：0 白名单配置；1 全量配置
    public int useRuleType = -1;
    // 全量开关，当 use_rule_type 为 1 时使用
    public boolean wholeControlOpen = false;

    /**
     * Creates the set on first add; entries are only ever added, so packages from earlier parses
     * stay listed.
     */
    private void addWhiteListItem(String pkgName) {
        if (this.whiteList == null) {
            this.whiteList = new ThreadSafeSet<>();
        }
        whiteList.add(pkgName);
    }

    public synchronized void notifyExpressIcon(Activity activity, String tip) {
        if (activity == null) {
            return;
        }
        HostBridge.GameInfo gameInfo = InstantGameSdk.getLaunchGameInfo();
        // Stays false when there is no game info or the rule type is neither 0 nor 1, so those
        // cases hide the icon.
        boolean result = false;
        boolean hasInit = BattleManager.getInstance().isBattleInitialized();
        QGLog.debug("BattleExpressConfig", "notify express icon,from "+tip);
        if (hasInit) {
            if (gameInfo != null) {
                if (useRuleType == 0) {
                    String pkgName = gameInfo.getPkgName();
                    // For example, rule type 0 with white_list ["a.b"] shows the icon only when
                    // the launched package is "a.b"; an empty package name or no whitelist hides
                    // it.
                    result = !TextUtils.isEmpty(pkgName) && whiteList != null && whiteList.contains(pkgName);
                } else if (useRuleType == 1) {
                    result = wholeControlOpen;
                }
            }

            if (ToolbarManager.getInstance().isToolbarReady()) {
                if (result) {
                    ToolbarManager.getInstance().showExpressIcon(activity);
                } else {
                    ToolbarManager.getInstance().hideExpressIcon(activity);
                }
            } else {
                QGLog.debug("BattleExpressConfig", "notify express icon fail,toolbar manager has not init");
            }
        } else {
            QGLog.debug("BattleExpressConfig", "notify express icon fail,battle manager has not init");
        }
    }

    public synchronized BattleExpressConfig parseConfig(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }

        // A missing use_rule_type resets the rule to -1, while wholeControlOpen keeps its previous
        // value when whole_control is absent.
        useRuleType = jsonObject.optInt("use_rule_type", -1);
        JSONArray jsonArray = jsonObject.optJSONArray("white_list");
        JSONObject jsonObject1 = jsonObject.optJSONObject("whole_control");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    addWhiteListItem(jsonArray.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // 全量开关，当 use_rule_type 为 1 时使用
        if (jsonObject1 != null) {
            wholeControlOpen = jsonObject1.optBoolean("all_open", false);
        }
        return this;
    }
}
