/*
 * Holds one entry of core metadata, parsed from a JSON object and stored under the key it was
 * found at. The constructor reads key, sign, desc, sdk-min and the tags array in that order.
 * Parsing stops at the first missing or mistyped field: the failure is logged, fields assigned
 * before it keep their values and the rest stay null. The no-arg constructor fills the four string
 * fields with fixed literals and leaves core key and tags null.
 */
package com.nearme.instant.quickgame;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoreDetail implements Serializable {

    private static final String TAG = CoreDetail.class.getSimpleName();

    /**
     * Fixed serialization version; changing the field layout without changing it can break reading
     * earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;
    private static final String KEY_KEY = "key";
    private static final String SIGN_KEY = "sign";
    private static final String DESC_KEY = "desc";
    private static final String SDK_MIN_KEY = "sdk-min";
    private static final String TAGS_KEY = "tags";
    private String mCoreKey;
    private String mKey = null;
    private String mSign = null;
    private String mDesc = null;
    private String mSdkMin = null;
    private String[] mTags = null;

    public CoreDetail(String coreKey, JSONObject jsonObj) {
        this.mCoreKey = coreKey;
        // A null JSON object gives an entry with only the core key set.
        if (jsonObj == null) {
            return;
        }
        try {
            this.mKey = jsonObj.getString(KEY_KEY);
            this.mSign = jsonObj.getString(SIGN_KEY);
            this.mDesc = jsonObj.getString(DESC_KEY);
            this.mSdkMin = jsonObj.getString(SDK_MIN_KEY);
            // Tags are copied into a String array. For example, {"tags":["a","b"]} gives
            // {"a","b"}, and an empty array gives a zero-length array rather than null.
            JSONArray tagArray = jsonObj.getJSONArray(TAGS_KEY);
            List<String> tagList = new ArrayList<String>();
            for (int i = 0; i < tagArray.length(); i++) {
                tagList.add(tagArray.getString(i));
            }
            this.mTags = tagList.toArray(new String[tagList.size()]);
        } catch (JSONException e) {
            Log.w(TAG, "Failed to parse core detail for " + coreKey, e);
        }
    }

    public CoreDetail() {
        mKey = "111";
        mSign = "222";
        mDesc = "333";
        mSdkMin = "444";
    }

    /**
     * @return the mCoreKey
     */
    public String getCoreKey() {
        return mCoreKey;
    }

    /**
     * @return the mDesc
     */
    public String getDesc() {
        return mDesc;
    }

    /**
     * @return the mKey
     */
    public String getKey() {
        return mKey;
    }

    /**
     * @return the mSdkMin
     */
    public String getSdkMin() {
        return mSdkMin;
    }

    /**
     * @return the mSign
     */
    public String getSign() {
        return mSign;
    }

    /**
     * @return the mTags
     */
    public String[] getTags() {
        return mTags;
    }

}
