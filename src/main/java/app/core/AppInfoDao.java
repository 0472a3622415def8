/*
 * Loads and stores RemoteAppInfo records, one per package name, through the content provider whose
 * Uri AppInfoContentRouter supplies; toContentValues maps fields to columns and fromCursor maps
 * them back. getOrCreate serves reads from an optional in-memory cache, falls back to
 * queryByPackage, and finally to a blank record holding only the package name. updateInfo writes
 * valid records to both the cache and the provider. The cache exists only when
 * QuickGameChecker.isQuickGame() is true at construction, so otherwise every read goes to the
 * provider.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.nearme.common.util.AppContextHolder;

public class AppInfoDao {
    /**
     * Maps package name to record; stays null unless the constructor creates it, so each use
     * checks it first.
     */
    private WeakValueCache<String, RemoteAppInfo> cache;

    public AppInfoDao() {
        if (QuickGameChecker.isQuickGame()) {
            this.cache = new WeakValueCache<>();
        }
    }

    /**
     * Column keys here must match the names fromCursor reads; a null record yields empty
     * ContentValues rather than an exception.
     */
    private ContentValues toContentValues(RemoteAppInfo updateInfo) {
        ContentValues contentValues = new ContentValues();
        if (updateInfo != null) {
            contentValues.put("pkg", updateInfo.getPkgName());
            contentValues.put("id", Long.valueOf(updateInfo.getId()));
            contentValues.put("vid", Long.valueOf(updateInfo.getVId()));
            contentValues.put("state", Integer.valueOf(updateInfo.getState()));
            contentValues.put("size", Long.valueOf(updateInfo.getSize()));
            contentValues.put("privilege", Integer.valueOf(updateInfo.getPrivilege()));
            contentValues.put("md5", updateInfo.getMd5());
            contentValues.put("url", updateInfo.getUrl());
            contentValues.put("tag", updateInfo.getTag());
            contentValues.put("uts", Long.valueOf(updateInfo.getUpdateTimestamp()));
            contentValues.put("name", updateInfo.getName());
            contentValues.put("icon", updateInfo.getIconUrl());
            contentValues.put("app_type", Integer.valueOf(updateInfo.getAppType()));
            contentValues.put("min_plt_ver", Integer.valueOf(updateInfo.getMinPlatCode()));
            contentValues.put("category", updateInfo.getCategory());
            contentValues.put("ad_pos_id", updateInfo.getAdPosId());
            contentValues.put("res_type", updateInfo.getResourceType());
            contentValues.put("ad_box_id", updateInfo.getAdBoxId());
            contentValues.put("orientation", updateInfo.getAppOrientation());
            contentValues.put("app_game_type", Integer.valueOf(updateInfo.getAppGameType()));
        }
        return contentValues;
    }

    /**
     * Never returns null: a cached record is reused only while isValid() holds, otherwise the
     * provider row is read, and when none exists a new record with just the package name is built.
     * That fresh record is cached even if it is not valid, so the next call finds it invalid and
     * queries the provider again.
     */
    public RemoteAppInfo getOrCreate(String packageName) {
        WeakValueCache<String, RemoteAppInfo> appInfoCache = this.cache;
        RemoteAppInfo updateInfo = appInfoCache != null ? appInfoCache.get(packageName) : null;
        if (updateInfo == null || !updateInfo.isValid()) {
            updateInfo = queryByPackage(packageName);
            if (updateInfo == null) {
                updateInfo = new RemoteAppInfo();
                updateInfo.setPkgName(packageName);
            }
            WeakValueCache<String, RemoteAppInfo> appInfoCache2 = this.cache;
            if (appInfoCache2 != null) {
                appInfoCache2.put(packageName, updateInfo);
            }
        }
        return updateInfo;
    }

    /**
     * Records failing isValid() are dropped silently, with neither cache nor provider touched. The
     * update passes no selection or arguments, so the ContentValues, including pkg, are all the
     * provider receives to find the row.
     */
    public void updateInfo(RemoteAppInfo updateInfo) {
        if (updateInfo.isValid()) {
            WeakValueCache<String, RemoteAppInfo> appInfoCache = this.cache;
            if (appInfoCache != null) {
                appInfoCache.put(updateInfo.getPkgName(), updateInfo);
            }
            ContentValues contentValues = toContentValues(updateInfo);
            Uri remoteAppUri = AppInfoContentRouter.getInstance().getRemoteAppUri();
            AppContextHolder.getContext().getContentResolver().update(remoteAppUri, contentValues, null, null);
        }
    }

    /**
     * Returns null unless the query yields exactly one row; zero or several matches, a null cursor
     * and any exception all end in null, and the cursor is closed on every path.
     */
    public RemoteAppInfo queryByPackage(String packageName) {
        Uri remoteAppUri = AppInfoContentRouter.getInstance().getRemoteAppUri();
        RemoteAppInfo updateInfo = null;
        Cursor cursor = null;
        try {
            cursor = AppContextHolder.getContext().getContentResolver().query(remoteAppUri, null, "pkg=?", new String[]{packageName}, null);
            if (cursor != null && cursor.getCount() == 1 && cursor.moveToFirst()) {
                updateInfo = fromCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return updateInfo;
    }

    /**
     * Reads columns by name, so their order in the provider does not matter; category comes back
     * as a long and res_type as an int.
     */
    private RemoteAppInfo fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        RemoteAppInfo updateInfo = new RemoteAppInfo();
        updateInfo.setPkgName(cursor.getString(cursor.getColumnIndex("pkg")));
        updateInfo.setId(cursor.getLong(cursor.getColumnIndex("id")));
        updateInfo.setVId(cursor.getLong(cursor.getColumnIndex("vid")));
        updateInfo.setState(cursor.getInt(cursor.getColumnIndex("state")));
        updateInfo.setSize(cursor.getLong(cursor.getColumnIndex("size")));
        updateInfo.setPrivilege(cursor.getInt(cursor.getColumnIndex("privilege")));
        updateInfo.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
        updateInfo.setUrl(cursor.getString(cursor.getColumnIndex("url")));
        updateInfo.setTag(cursor.getString(cursor.getColumnIndex("tag")));
        updateInfo.setUpdateTimestamp(cursor.getLong(cursor.getColumnIndex("uts")));
        updateInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
        updateInfo.setIconUrl(cursor.getString(cursor.getColumnIndex("icon")));
        updateInfo.setAppType(cursor.getInt(cursor.getColumnIndex("app_type")));
        updateInfo.setMinPlatCode(cursor.getInt(cursor.getColumnIndex("min_plt_ver")));
        updateInfo.setCategory(cursor.getLong(cursor.getColumnIndex("category")));
        updateInfo.setAdPosId(cursor.getString(cursor.getColumnIndex("ad_pos_id")));
        updateInfo.setAdBoxId(cursor.getString(cursor.getColumnIndex("ad_box_id")));
        updateInfo.setResourceType(cursor.getInt(cursor.getColumnIndex("res_type")));
        updateInfo.setAppOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
        updateInfo.setAppGameType(cursor.getInt(cursor.getColumnIndex("app_game_type")));
        return updateInfo;
    }
}
