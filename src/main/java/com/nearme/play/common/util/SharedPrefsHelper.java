/*
 * Reads and writes typed values in one SharedPreferences file through a single Editor created in
 * the constructor and shared by every write method. Each value's runtime type picks the typed put
 * or get call. Writes are committed with apply, either on the caller's thread or on the
 * RxSchedulers io scheduler.
 */
package com.nearme.play.common.util;

import app.core.RxSchedulers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.os.BuildCompat;

import com.nearme.play.app.BaseApp;

import io.reactivex.Observable;

public class SharedPrefsHelper {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public SharedPrefsHelper(final Context context, final String prefs_name) {
        Context ctx = (context != null) ? context : BaseApp.getBaseApp();
        // On Android N and later, the file lives in device-protected storage, which is readable
        // before the user unlocks the device.
        if (BuildCompat.isAtLeastN()) {
            ctx = ctx.createDeviceProtectedStorageContext();
        }
        prefs = ctx.getSharedPreferences(prefs_name,Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
    }

    /**
     * Types other than the five primitives are stored through toString. A null value writes
     * nothing and leaves any existing entry in place.
     */
    private void putValue(final String key, final Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value != null){
            editor.putString(key, value.toString());
        }
    }

    /**
     * The default's runtime type chooses the getter, so it must match the stored type;
     * SharedPreferences throws ClassCastException on a mismatch.
     */
    public Object getValue(final String key, final Object default_value) {
        if (default_value instanceof String) {
            return prefs.getString(key, (String) default_value);
        }
        if (default_value instanceof Integer) {
            return prefs.getInt(key, (Integer) default_value);
        }
        if (default_value instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) default_value);
        }
        if (default_value instanceof Float) {
            return prefs.getFloat(key, (Float) default_value);
        }
        if (default_value instanceof Long) {
            return prefs.getLong(key, (Long) default_value);
        }
        // A null default, or one of any other type, reads as a string with a null fallback.
        return  prefs.getString(key, null);
    }


    public void putValueAsync(final String key, final Object value) {
        // The Observable never emits or completes; it only runs the put and apply on an io thread,
        // so the value may not be written when this method returns.
        Observable.create(emitter -> {
                putValue(key, value);
                editor.apply();
            }).subscribeOn(RxSchedulers.io())
            .subscribe();
    }

    /**
     * Behaves the same as putValueAsync.
     */
    public void putValueAsyncCopy(final String key, final Object value) {
        Observable.create(emitter -> {
            putValue(key, value);
            editor.apply();
        }).subscribeOn(RxSchedulers.io())
            .subscribe();
    }

    public void putValueSync(final String key, final Object value) {
        putValue(key, value);
        // apply updates the in-memory map at once and writes to disk in the background.
        editor.apply();
    }



    public void removeValue(final String key) {
        editor.remove(key);
        editor.apply();
    }


}
