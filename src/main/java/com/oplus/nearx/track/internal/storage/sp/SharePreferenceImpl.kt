/*
 * Wraps one private SharedPreferences file behind ISharePrefercence, writing through the
 * overloaded apply methods and reading through typed getters that fall back to the caller's
 * default. All writes go through a single Editor that is created once and reused. The value
 * setters persist asynchronously with apply, while removeKey and clear block with commit.
 */
package com.oplus.nearx.track.internal.storage.sp

import android.content.Context

/**
 * 描述： 注意该库暂时只支持SharePreferences支持类型
 */
internal class SharePreferenceImpl(context: Context, fileName: String) : ISharePrefercence {

    /**
     * MODE_PRIVATE limits the file to the calling app. The file is created on first write if it
     * does not exist.
     */
    private val sharedPreference = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    /**
     * One Editor is kept for the object's lifetime rather than calling edit() for every write.
     */
    private val editor = sharedPreference.edit()

    override fun apply(key: String, value: String?) {
        editor.putString(key, value).apply()
    }

    override fun apply(key: String, value: Set<String>?) {
        // A null set passed to putStringSet removes the key instead of storing a null value.
        editor.putStringSet(key, value).apply()
    }

    override fun apply(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun apply(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    override fun apply(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    override fun apply(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    override fun removeKey(key: String) {
        // Unlike the setters, removal uses commit, which writes to disk before it returns.
        editor.remove(key).commit()
    }

    /**
     * clear wipes every key in this file, not only the keys this class wrote.
     */
    override fun clear() {
        editor.clear().commit()
    }

    override fun getString(key: String, defVal: String?): String? {
        return sharedPreference.getString(key, defVal)
    }

    override fun getStringSet(key: String, defVal: Set<String>?): Set<String>? {
        // Under the SharedPreferences contract the returned set must not be modified. Copy it
        // before changing it.
        return sharedPreference.getStringSet(key, defVal)
    }

    override fun getLong(key: String, defVal: Long): Long {
        return sharedPreference.getLong(key, defVal)
    }

    override fun getInt(key: String, defVal: Int): Int {
        return sharedPreference.getInt(key, defVal)
    }

    override fun getFloat(key: String, defVal: Float): Float {
        return sharedPreference.getFloat(key, defVal)
    }

    override fun getBoolean(key: String, defVal: Boolean): Boolean {
        return sharedPreference.getBoolean(key, defVal)
    }

}
