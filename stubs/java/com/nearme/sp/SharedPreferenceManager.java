// Stands in for the maker's shared-preferences module: the component registered as "sharepref".
// Every preferences file the application opens passes through it; it hands back the platform's
// own preferences object for that name.
package com.nearme.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.IComponent;

public class SharedPreferenceManager implements IComponent, ISharedPreference {
    public SharedPreferences getSharedPreference(String name, SharedPreferences platformPreferences) {
        return platformPreferences;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getComponentName() {
        return "sharepref";
    }

    @Override
    public void initial(Context context) {
    }
}
