/*
 * Chooses the preference file for callers and adds "_debug" to its name when the app runs against
 * a test host, which keeps test data separate. getDefault shares the one singleton, while getNamed
 * builds a new wrapper for each call.
 */
package com.nearme.play.common.util.preference;

import android.content.Context;

import com.nearme.play.app.BaseApp;

public class PreferenceHelper {
    public final static IPreference getDefault(Context context) {
        return IPreference.SharedPreferenceImpl.getInstance(context, BaseApp.getInstance().isTestHost() ?
                "shared_preferences" + "_debug" : "shared_preferences");
    }

    public final static IPreference getNamed(Context context, String name) {
        return IPreference.SharedPreferenceFactory.create(context, BaseApp.getInstance().isTestHost() ? name + "_debug" : name);
    }
}
