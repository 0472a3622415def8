// Stands in for the customer feedback SDK's entry: it keeps the area and the user id the app sets.
// The SDK's help and feedback pages and their servers are not here, so open() shows nothing.
package com.customer.feedback.sdk;

import android.content.Context;
import android.util.Log;

public class FeedbackManager {
    private static final String TAG = "FeedbackManager";
    private static FeedbackManager instance;

    private FeedbackHelper.FbAreaCode areaCode = FeedbackHelper.FbAreaCode.SG;
    private String userId;

    private FeedbackManager() {
    }

    public static synchronized FeedbackManager getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackManager();
        }
        return instance;
    }

    public void setAreaCode(FeedbackHelper.FbAreaCode areaCode) {
        this.areaCode = areaCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void open() {
        Log.i(TAG, "no feedback page in this build (area " + areaCode + ", user " + userId + ")");
    }
}
