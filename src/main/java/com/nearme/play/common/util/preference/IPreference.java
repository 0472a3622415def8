/*
 * Wraps Android SharedPreferences behind a small key-value interface. Typed reads go through one
 * switch on DataType. Writes go through putToEditor and apply, which updates memory at once and
 * writes to disk asynchronously. Instances come from either a process-wide singleton or a factory
 * that creates a new wrapper per call.
 */
package com.nearme.play.common.util.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public interface IPreference {
    /**
     * clear preferences
     */
    void clearAll();

    /**
     * save value by key
     * @param key entries key
     * @param <T> Type, Support Integer,Long,Boolean,Float,String,Set; other types are ignored
     * @return always true
     */
    <T> boolean save(String key, T value);

    /**
     * get String Value by  key
     * @param key entry key
     * @return string value
     */
    String getString(String key);

    void clear();

    class SharedPreferenceImpl implements IPreference {
        private static final Object lock = new Object();
        /**
         * The first name passed to getInstance fixes this instance. Later calls with any other
         * name still get the first file.
         */
        private static IPreference instance = null;
        private SharedPreferences preferences;

        public SharedPreferenceImpl(Context context, String name) {
           preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public static IPreference getInstance(Context context, String name) {
            // Creation is guarded by the lock object and by the class monitor through the
            // synchronized initInstance, so only one instance is ever created.
            synchronized (lock) {
                if (instance == null) {
                    initInstance(context,name);
                }
            }
            return instance;
        }

        private static synchronized void initInstance(Context context, String name) {
            if (instance == null) {
              instance = new SharedPreferenceImpl(context, name);
            }
        }

        @SuppressLint("ApplySharedPref")
        public void clearAll() {
            preferences.edit().clear().apply();
        }

        /**
         * Missing keys read as -1 for the numeric types, false for BOOLEAN, and null for STRING
         * and STRING_SET.
         */
        private Object getWithDefault(String key, DataType dataType) {
            Object defaultValue = null;
            switch (dataType) {
                case INTEGER:
                    defaultValue = -1;
                    break;
                case BOOLEAN:
                    defaultValue = false;
                    break;
                case LONG:
                    defaultValue = -1L;
                    break;
                case FLOAT:
                    defaultValue = -1F;
                    break;
            }
            return getByType(key, dataType, defaultValue);
        }

        /**
         * A null key or a value of any other type is skipped. The callers still apply the empty
         * edit and report success.
         */
        private void putToEditor(SharedPreferences.Editor editor, String key, Object value) {
            if (key!=null) {
                if (value instanceof Integer) {
                  editor.putInt(key, (Integer) value);
                }
                else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                }
                else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                }
                else if (value instanceof Float) {
                   editor.putFloat(key,(Float) value);
                } else if (value instanceof Set) {
                    editor.putStringSet(key, (Set<String>) value);
                } else if (value instanceof String) {
                    editor.putString(key,String.valueOf(value));
                }
            }
        }

        private Object getByType(String key, DataType dataType, Object defaultValue) {
            Object object = null;
            switch (dataType) {
                case INTEGER:
                    // If a key holds a value of another type, SharedPreferences throws
                    // ClassCastException here.
                    object = preferences.getInt(key, (Integer) defaultValue);
                    break;
                case BOOLEAN:
                    object = preferences.getBoolean(key, (Boolean) defaultValue);
                    break;
                case STRING:
                    object = preferences.getString(key, (String) defaultValue);
                    break;
                case STRING_SET:
                    object = preferences.getStringSet(key, (Set<String>) defaultValue);
                    break;
                case LONG:
                    object = preferences.getLong(key, (Long) defaultValue);
                    break;
                case FLOAT:
                    object = preferences.getFloat(key, (Float) defaultValue);
                    break;
            }
            return object;
        }

        @SuppressLint("ApplySharedPref")
        public boolean save(String key, Object value) {
            SharedPreferences.Editor editor = preferences.edit();
            putToEditor(editor,key, value);
            editor.apply();
            return true;
        }

        @Override
        public String getString(String key) {
            return getAs(key,DataType.STRING);
        }

        /**
         * clear data
         */
        public void clear() {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear().apply();
        }

        /**
         * put value into preferences
         */
        public void put(String key, Object value) {
            SharedPreferences.Editor editor = preferences.edit();
            putToEditor(editor,key, value);
            editor.apply();
        }


        /**
         * get value by key, with the default value of its type
         *
         * @param key entry key
         * @return stored value
         */
        public <T> T getAs(String key, DataType dataType) {
            return (T) getWithDefault(key,dataType);
        }

        /**
         * The default must be boxed as the type that matches dataType, or the cast in getByType
         * throws.
         */
        public <T> T getAsOrDefault(String key, DataType dataType, Object defaultValue) {
            return (T) getByType(key,dataType,defaultValue);
        }


        public boolean getBoolean(String key, boolean defaultValue) {
            // The primitive default is autoboxed to Boolean, which matches the BOOLEAN branch of
            // getByType.
            return (boolean) getAsOrDefault(key,DataType.BOOLEAN,defaultValue);
        }

        @Override
        public long getLong(String key, long defaultValue) {
            return (long) getAsOrDefault(key,DataType.LONG,defaultValue);
        }
    }

     class SharedPreferenceFactory {
        /**
         * Creates a new wrapper on each call. Android hands back the same underlying
         * SharedPreferences object for the same name.
         */
        public static IPreference create(Context context, String name){
            return new SharedPreferenceImpl(context,name);
        }
    }

    enum DataType {
        INTEGER,
        LONG,
        BOOLEAN,
        FLOAT,
        STRING,
        STRING_SET
    }

    <T> void put(String key, T value);


    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key,long defaultValue);

}
