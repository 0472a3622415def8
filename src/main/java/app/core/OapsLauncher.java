/*
 * Decides whether an OAPS request can be served, and launches one. Support checks first require
 * the target app for the gc, mk or mk_op host to be installed. They then ask the target's provider
 * through a /support query, or fall back to per-host local checks. Launching picks one of three
 * routes: the compatibility launcher on Android 10 and later when LaunchSupport rejects the
 * request, otherwise the provider when ProviderSupport allows it, otherwise a direct launch.
 * Builder fills a params map (host, path, scheme, title) and execute hands it to launchWithValues.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.fenrenia.oaps.BaseParams;
import com.fenrenia.oaps.GcSupport;
import com.fenrenia.oaps.LaunchSupport;
import com.fenrenia.oaps.MkOpSupport;
import com.fenrenia.oaps.MkSupport;
import com.fenrenia.oaps.OapsHelper;
import com.fenrenia.oaps.PackageChecker;
import com.fenrenia.oaps.ParamsParser;
import com.fenrenia.oaps.ProviderSupport;
import com.fenrenia.oaps.TargetPackages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OapsLauncher 用于通过OAPS拉起应用，或检测应用是否支持某类请求。
 */
public class OapsLauncher {

    /**
     * These four fields are captured from the builder and passed unchanged to launchWithValues by
     * execute.
     */
    Context context;

    Map<String, Object> params;

    CursorRowParser callback;

    ContentValues values;

    // 检查指定包名的应用是否可用
    public static boolean isAppAvailable(Context aContext, String pkg) {
        return PackageChecker.isAvailable(aContext, pkg);
    }

    /**
     * 检测某些参数的APP是否已经安装并且能支持此类请求
     */
    public static boolean canLaunch(Context aContext, String params) {
        // Parses the string into a params map and applies the same checks as canLaunchMap.
        Map<String, Object> paramsMap = ParamsParser.parse(params);
        return canLaunchMap(aContext, paramsMap);
    }

    /**
     * 检测OAPS中，某个APP是否已经安装并且能支持此类请求
     */
    public static boolean canLaunchWith(Context aContext,
            String action,
            String aPackageName) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // Builds a minimal map with scheme oaps, the action as host and the third argument as
        // path, so canLaunchMap treats that argument as the target path.
        BaseParams.wrap(paramsMap).setScheme("oaps").setHost(action).setPath(aPackageName);
        return canLaunchMap(aContext, paramsMap);
    }

    /**
     * Returns whether the host in aParams can serve the path in aParams. For mk, either the main
     * or the backup package being installed is enough. Hosts other than gc, mk and mk_op skip the
     * install check entirely.
     */
    public static boolean canLaunchMap(Context aContext, Map<String, Object> aParams) {
        String protocol = BaseParams.wrap(aParams).getHost();
        if ("gc".equals(protocol)) {
            if (!isAppAvailable(aContext, TargetPackages.getGcPackage())) {
                return false;
            }
        } else if ("mk".equals(protocol)) {
            if (!isAppAvailable(aContext, TargetPackages.getMkPackage())
                    && !isAppAvailable(aContext, TargetPackages.getMkBackupPackage())) {
                return false;
            }
        } else if ("mk_op".equals(protocol)) {
            if (!isAppAvailable(aContext, TargetPackages.getMkOpPackage())) {
                return false;
            }
        }

        String targetType = BaseParams.wrap(aParams).getPath();

        // Without provider support, "mk" and "mk_op" use their own local check, and any other
        // host uses GcSupport.
        if (!ProviderSupport.isSupported(aContext, aParams)) {
            if ("mk".equals(protocol)) {
                return MkSupport.isPathSupported(aContext, targetType);
            } else if ("mk_op".equals(protocol)) {
                return MkOpSupport.isPathSupported(aContext, targetType);
            }
            return GcSupport.isPathSupported(aContext, targetType);
        }
        // Copies the caller's map before adding the query fields, so aParams is left unchanged.
        // The query goes to scheme oaps, the same host and path /support, with the original path
        // carried as the target path.
        Map<String, Object> targetParams = new HashMap<String, Object>();
        targetParams.putAll(aParams);
        SupportParams.wrap(targetParams).setTargetPath(targetType)
                .setScheme("oaps").setHost(protocol).setPath("/support");
        Cursor cursor = OapsHelper.query(aContext, targetParams);
        if (cursor != null) {
            try {
                List<Map<String, Object>> rows = OapsHelper.readRows(cursor);
                // Closed early here; the finally call then does nothing, because closeQuietly
                // skips a cursor that is already closed.
                closeQuietly(cursor);
                Map<String, Object> resultMap = OapsHelper.firstRow(rows);
                int code = ResultMap.wrap(resultMap).getCode();
                // Only a result code of exactly 1 counts as supported. Any other code, or an
                // exception while reading the rows, gives false.
                return 1 == code;
            } catch (Exception e) {
                return false;
            } finally {
                closeQuietly(cursor);
            }
        }
        // Reached only when the provider query returned no cursor. Known hosts fall back to their
        // local path checks and any other host gives false. The no-provider branch above differs:
        // it sends unknown hosts to GcSupport.
        if ("gc".equals(protocol)) {
            return GcSupport.isPathSupported(aContext, targetType);
        } else if ("mk".equals(protocol)) {
            return MkSupport.isPathSupported(aContext,
                    targetType);
        } else if ("mk_op".equals(protocol)) {
            return MkOpSupport.isPathSupported(aContext,
                    targetType);
        }
        return false;
    }

    /**
     * Private, so Builder.build is the only caller, and it always supplies a non-null values.
     */
    private OapsLauncher(Context context, Map<String, Object> params,
            CursorRowParser callback, ContentValues values) {
        super();
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.values = values;
    }

    /**
     * 使用建造者设置的参数执行启动
     */
    public void execute() {
        launchWithValues(context, params, callback, values);
    }

    /**
     * 最简版本的调用方式
     */
    public static void launchUri(String aAction,
            String aExtra) {
        OapsHelper.launch(aAction, aExtra, null);
    }

    public static void launch(Context aContext, Map<String, Object> paramsMap,
            CursorRowParser callback) {
        // Supplies an empty ContentValues, so the provider route always receives a non-null values
        // object.
        launchWithValues(aContext, paramsMap, callback, new ContentValues());
    }

    /**
     * 增加拉起其Provider URI所需要的参数
     */
    public static void launchWithValues(Context aContext, Map<String, Object> paramsMap,
            CursorRowParser callback,
            ContentValues values) {
        // On Android 10 (API 29) and later, a host/path pair that LaunchSupport rejects goes
        // through the compatibility route. The method then returns without trying the provider or
        // the direct launch.
        if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
            // 如果版本大于等于 Android 10
            String protocol = BaseParams.wrap(
                            paramsMap).getHost();
            String target = BaseParams.wrap(
                            paramsMap).getPath();
            if (!LaunchSupport.isSupported(aContext, protocol, target)) {
                Map<String, Object> extraParams = OapsHelper
                                .toCompatParams(paramsMap);
                // paramsMap now refers to the compat form, so the callback below receives the
                // converted map rather than the caller's.
                paramsMap = extraParams;
                boolean sendRequest = CompatLauncher.launch(
                                aContext, paramsMap);
                // With no callback, the outcome of the compat launch is dropped. Otherwise the
                // callback gets a one-row result: code 1 with call success, or code -8 when
                // CompatLauncher.launch returned false.
                if (null != callback) {
                    Map<String, Object> resultMap = new HashMap<String, Object>();
                    if (sendRequest) {
                        ResultMap.wrap(resultMap)
                                .setCode(1)
                                .setMessage("call success");
                    } else {
                        ResultMap.wrap(resultMap)
                                .setCode(
                                        -8)
                                .setMessage(
                                        "fail: fail to launch by compatibility way");
                    }
                    Cursor oapsResult = OapsHelper
                                .wrapResult(resultMap);
                    callback.mapRow(paramsMap,
                            oapsResult);
                }
                return;
            }
        }

        // Reached below Android 10, or when LaunchSupport accepts the request. Only the provider
        // route receives values.
        if (ProviderSupport.isSupported(aContext, paramsMap)) {
            OapsHelper.launchByProvider(aContext, paramsMap,
                    callback, values);
        } else {
            OapsHelper.launchDirectly(aContext, paramsMap,
                    callback);
        }
    }

    /**
     * 关闭Cursor.
     */
    public static void closeQuietly(Cursor c) {
        // A null or already closed cursor is skipped and exceptions from close are swallowed, so
        // repeated calls are harmless.
        if (null != c
                && !c.isClosed())
            try {
                c.close();
            } catch (Exception e) {
            }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * OapsLauncher的建造者类。
     */
    public static class Builder {

        Context context;

        Map<String, Object> params;

        CursorRowParser callback;

        ContentValues values;

        private Builder() {
            // Starts with an empty params map that the setters write into; context, callback and
            // values stay null until set.
            params = new HashMap<String, Object>();
        }

        public OapsLauncher build() {
            // values defaults to an empty ContentValues. context and callback are passed on even
            // if never set, so execute can run with a null context or callback.
            if (null == values) {
                values = new ContentValues();
            }
            return new OapsLauncher(context, params, callback, values);
        }

        public Builder setCallback(CursorRowParser callback) {
            this.callback = callback;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAction(String aAction) {
            BaseParams.wrap(params).setHost(aAction);
            return this;
        }

        public Builder setExtra(String aExtra) {
            BaseParams.wrap(params).setPath(aExtra);
            return this;
        }

        public Builder setTitle(String aTitle) {
            TitleParams.wrap(params).setTitle(aTitle);
            return this;
        }

        public Builder addParams(String aParams) {
            // Merges the parsed string into params with putAll. Keys it contains replace values
            // set earlier, and later setters replace its keys in turn.
            params.putAll(ParamsParser.parse(aParams));
            return this;
        }

        public Builder setScene(String aScene) {
            // The value is stored as the scheme field of params, the same field that canLaunchWith
            // sets to oaps.
            BaseParams.wrap(params).setScheme(
                    aScene);
            return this;
        }
    }
}
