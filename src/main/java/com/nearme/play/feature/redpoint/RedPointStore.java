/*
 * Holds red point state in two JSON objects loaded from and saved back through PrefHelper: a shown
 * flag per key, and per key an object with the count and a force-hidden flag. updateNode and
 * hideNode write a node, then recompute its expandable parent from all children and recurse
 * upward. showNode only sets flags upward. Each change to a non-null node is saved at once, and
 * each recursive step saves again.
 */
package com.nearme.play.feature.redpoint;

import android.text.TextUtils;

import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPointStore {
    // key -> whether the red point is shown
    private JSONObject booleanStore;
    // key -> object holding the shown number ("ksnv") and the force-hidden flag ("kfh")
    private JSONObject numberStore;
   
    /**
     * If a preference is empty or fails to parse, the matching store stays an empty object.
     */
    public RedPointStore() {
        booleanStore = new JSONObject();
        numberStore = new JSONObject();
        loadFromPrefs();
    }

    /**
     * Returns null when the key is absent or its value is not a JSON object.
     */
    private JSONObject getNodeJson(String key) {
        try {
            if (numberStore.has(key)) {
                return numberStore.getJSONObject(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            QGLog.error("RedPoint", e.getMessage());
        }
        return null;
    }

    /**
     * Returns 0 when the node object or its "ksnv" entry is absent or cannot be read as an int.
     */
    private int getNodeCount(String key) {
        JSONObject ski = getNodeJson(key);
        if (ski != null) {
            try {
                if (ski.has("ksnv")) {
                    return ski.getInt("ksnv");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                QGLog.error("RedPoint", e.getMessage());
            }
        }
        return 0;
    }

    /**
     * Returns false for keys never flagged.
     */
    private Boolean getFlag(String key) {
        try {
            if (booleanStore.has(key)) {
                return booleanStore.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            QGLog.error("RedPoint", e.getMessage());
        }
        return false;

    }

    private Boolean getNodeForceHidden(String key) {
        JSONObject ski = getNodeJson(key);
        if (ski != null) {
            try {
                if (ski.has("kfh")) {
                    return ski.getBoolean("kfh");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                QGLog.error("RedPoint", e.getMessage());
            }
        }
        return false;

    }

    private void putNodeJson(String key, JSONObject value) {
        try {
            numberStore.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            QGLog.error("RedPoint", e.getMessage());
        }
    }

    /**
     * Reuses the existing node object, so a stored "kfh" flag survives a count update.
     */
    private void putNodeCount(String key, int number) {
        
        JSONObject ski = getNodeJson(key);
        if (ski == null) {
            ski = new JSONObject();
        }
        try {
            ski.put("ksnv", number);
            putNodeJson(key, ski);
        } catch (JSONException e) {
            e.printStackTrace();
            QGLog.error("RedPoint", e.getMessage());
        }
    }

    private void putFlag(String key, Boolean number) {
        try {
            booleanStore.put(key, number);
        } catch (JSONException e) {
            e.printStackTrace();
            QGLog.error("RedPoint", e.getMessage());
        }
    }

    private void loadFromPrefs() {
        String booleanJson = PrefHelper.getRedpointStatusMap();
        if (!TextUtils.isEmpty(booleanJson)){
            try {
                booleanStore = new JSONObject(booleanJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String numberJson = PrefHelper.getRedpointShowNumMap();
        if (!TextUtils.isEmpty(numberJson)){
            try {
                numberStore = new JSONObject(numberJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void saveAll() {
        saveFlags();
        PrefHelper.setRedpointShowNumMap(numberStore.toString());
    }
    
    /**
     * showNode changes only flags, so it saves through this instead of saveAll.
     */
    private void saveFlags(){
        PrefHelper.setRedpointStatusMap(booleanStore.toString());
    }

    /**
     * Clears the node's flag, then recomputes an expandable parent. It stays shown if any child is
     * still shown, and its count becomes the sum over children that are not force-hidden. Order
     * matters: hideNode(parent) clears and climbs first, updateNode then sets the parent's flag to
     * sum > 0 and climbs again, and showNode restores it while a child is shown. Example: hiding
     * friends_message (count 0) while assistant is shown with 2 leaves /message shown with 2.
     */
    public void hideNode(RedPointNode node) {
        if (node == null) {
            return;
        }
        putFlag(node.getKey(), false);
        RedPointNode parent = node.getParent();
        if (parent != null && parent.isExpandable()) {
            List<RedPointNode> children = parent.getChildren();
            if (children != null && children.size() > 0) {
                // the parent is hidden only when none of its children is still shown
                boolean hideParent = true;
                int numberSum = 0;
                for (RedPointNode child : children) {
                    if (isShown(child.getKey())) {
                        hideParent = false;
                    }
                    if (!getNodeForceHidden(child.getKey())) {
                        numberSum += getNodeCount(child.getKey());
                    }
                }
                if (hideParent) {
                    hideNode(parent);
                }
                updateNode(parent, numberSum);
                if (!hideParent) {
                    showNode(parent);
                }
            }
        }
        saveAll();
    }

    /**
     * Null nodes, such as those from unknown keys, read as 0 here and as not force-hidden below.
     */
    public int getNumber(RedPointNode node) {
        if (node == null) {
            return 0;
        }
        return getNodeCount(node.getKey());
    }

    public boolean isForceHidden(RedPointNode node) {
        if (node == null) {
            return false;
        }
        return getNodeForceHidden(node.getKey());
    }

    public boolean isShown(String key) {
        return getFlag(key);
    }

    public void dumpNumbers() {
        Iterator<String> keys = numberStore.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            QGLog.debug("RedPoint","key:" + key + " showNumValue:" + getNodeCount(key) + " isForceHidden:" + getNodeForceHidden(key));
        }
    }

    public void dumpFlags() {
        Iterator<String> keys = booleanStore.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            QGLog.debug("RedPoint","key:" + key + " value:" + getFlag(key));
        }
    }
    
    /**
     * Sets the flag and climbs while the parent is expandable and not yet shown, stopping at the
     * first shown or non-expandable ancestor; counts are untouched.
     */
    public void showNode(RedPointNode node) {
        if (node == null) {
            return;
        }
        putFlag(node.getKey(), true);
        RedPointNode parent = node.getParent();
        if (parent != null && parent.isExpandable() && !isShown(parent.getKey())) {
            showNode(parent);
        }
        saveFlags();
    }

    /**
     * Sets the flag to number > 0 and stores the count, then sets an expandable parent to the sum
     * of its children's counts, recursing up to the root. Example: assistant 2, friends_message 3,
     * friends_apply 0 gives /message 5 and shown.
     */
    public void updateNode(RedPointNode node, int number) {
        if (node == null) {
            return;
        }
        QGLog.debug("RedPoint","updateRedPoint key:" + node.getKey() + " num:"+number);
        putFlag(node.getKey(), number > 0);
        putNodeCount(node.getKey(), number);
        RedPointNode parent = node.getParent();
        if (parent != null && parent.isExpandable()) {
            List<RedPointNode> children = parent.getChildren();
            if (children != null && children.size() > 0) {
                int numberSum = 0;
                for (RedPointNode child : children) {
                    // Force-hidden children keep their own count but add nothing to the parent.
                    if (!getNodeForceHidden(child.getKey())) {
                        numberSum += getNodeCount(child.getKey());
                    }
                }
                updateNode(parent, numberSum);
            }
        }
        saveAll();
    }
}
