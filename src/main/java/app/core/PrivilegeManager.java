/*
 * Looks up an access privilege record per package, trying in turn an optional listener, a copy
 * kept in shared preferences, a Base64 asset bundled with the app and finally a server request.
 * Any lookup that passes the listener also schedules a background pass. That pass either refreshes
 * the stored copy from the server or persists the server result already fetched, so later calls
 * find the record in preferences. The preferences map is guarded by lock, and signatures are
 * cached per package.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.cdo.jits.privilege.domain.dto.JPrivilegeDto;
import com.nearme.network.exception.BaseDALException;
import com.nearme.transaction.BaseTransaction;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.nearme.common.util.AppContextHolder;

public class PrivilegeManager {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile PrivilegeManager instance;
    private Map<String, JPrivilegeDto> oapsPrivileges = null;
    private Map<String, JPrivilegeDto> sharedPrivileges = null;
    private Map<String, JPrivilegeDto> assetPrivileges = null;
    /**
     * Only non-empty signatures are stored, so a failed lookup is tried again on the next call.
     */
    private Map<String, String> signatureCache = Collections.synchronizedMap(new HashMap<String, String>());//key: pkgName
    private final Object lock = new Object();
    /**
     * Held weakly, so the listener does not keep its owner alive. Once it is collected,
     * getPrivilege falls through to the built-in sources.
     */
    private WeakReference<PrivilegeListener> listener = null;

    private PrivilegeManager() {
    }

    /**
     * Refreshes or stores the privilege in the background, depending on where it came from.
     */
    private void updateAsync(final Context context, final JPrivilegeDto onlineDto, final int source, final String key, final String pkgName, final boolean requestPrivilegeList) {
        // Sources 1 and 2 mean the record came from preferences or from the asset, so the server
        // is asked again. Source 3 means it already came from the server and is only persisted. A
        // network-gated key returns here when network access is not allowed.
        if (shouldSkip(key)) {
            return;
        }
        TransactionHelper.runOnIo(new BaseTransaction<Object>() {
            @Override
            protected Object onTask() {
                JPrivilegeDto privilegeDto;
                switch (source) {
                    case 1:
                    case 2:
                        privilegeDto = requestFromServer(context, key, pkgName, requestPrivilegeList);
                        break;
                    case 3:
                        privilegeDto = onlineDto;
                        break;
                    default:
                        privilegeDto = null;
                        break;
                }
                // saveToSp ignores a null record and one that is missing its package name or
                // secret.
                saveToSp(context, privilegeDto);
                return null;
            }

            @Override
            public int compareTo(BaseTransaction baseTransaction) {
                return 0;
            }
        });

    }

    /**
     * The unsynchronized read serves the common case, and the second check inside the lock stops
     * two threads from both creating an instance.
     */
    public static PrivilegeManager getInstance() {
        if (instance == null) {
            synchronized (PrivilegeManager.class) {
                if (instance == null) {
                    instance = new PrivilegeManager();
                }
            }
        }
        return instance;
    }

    private String resolveSignature(Context context, String pkgName) {
        String cached = this.signatureCache.containsKey(pkgName) ? this.signatureCache.get(pkgName) : null;
        if (cached == null) {
            String signature = SignatureUtil.getSignatureMd5(context, pkgName);
            if (!TextUtils.isEmpty(signature)) {
                signatureCache.put(pkgName, signature);
            }
            cached = signature;
        }
        return cached;
    }


    /**
     * @return JPrivilegeDto
     * @description 获取sp中的数据
     */
    private JPrivilegeDto getSpPrivilege(Context context, String pkgName) {
        // The stored JSON is loaded and parsed once under the lock; later calls read the in-memory
        // map.
        synchronized (lock) {
            if (sharedPrivileges == null) {
                sharedPrivileges = new HashMap<>();
                String privs =
                        context
                                .getSharedPreferences(context.getPackageName() + "_priv", Context
                                        .MODE_PRIVATE)
                                .getString("privs", "");
                sharedPrivileges = PrivilegeUtils.parsePrivileges(privs);
            }
            return sharedPrivileges.get(pkgName);
        }
    }

    /**
     * @return JPrivilegeDto
     * @description get asset data
     */
    private JPrivilegeDto getAssetPrivilege(String pkgName) {
        // Parsed once from the bundled priv.txt after Base64 decoding, then served from memory.
        if (assetPrivileges == null) {
            Context context = RouteRegistry.getInstance().getContext();
            String assetString = readAsset(context, "priv.txt");
            String pri = new String(Base64Codec.decode(assetString.getBytes()));
            assetPrivileges = PrivilegeUtils.parsePrivileges(pri);
        }
        return assetPrivileges.get(pkgName);
    }

    private JPrivilegeDto requestFromServer(Context context, final String pkgName, final String sign, final boolean requestPrivilegeList) {
        // The first argument becomes the request's package field, and the second names the package
        // whose signature is sent. getPrivilege passes key and pkgName in those positions.
        String signture = resolveSignature(context, sign);
        PrivilegeRequest request = new PrivilegeRequest(pkgName, signture, requestPrivilegeList);
        JPrivilegeDto result = null;
        try {
            // A network failure is only printed, and the caller gets null.
            result = (JPrivilegeDto) ServiceComponents.getInstance().request(null, request, null);
        } catch (BaseDALException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @return the asset content, or an empty string on failure
     */
    private String readAsset(Context context, String fileName) {
        InputStream input = null;
        try {
            input = context.getAssets().open(fileName);
            //获取文件的字节数
            int lenght = input.available();
            //创建byte数组
            byte[] bytes = new byte[lenght];
            //将文件中的数据读入到字节数组中
            input.read(bytes, 0, lenght);
            // The bytes are turned into text with the platform default charset.
            return new String(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    private boolean shouldSkip(String key) {
        // Only key "1" is gated on the network permission check, so any other key never skips.
        if (!"1".equals(key)) {
            return false;
        }
        if (!CtaManager.getInstance().isNetAllowed(AppContextHolder.getAppContext())) {
            return true;
        }
        return false;
    }

    private void saveToSp(Context context, JPrivilegeDto onlineDto) {
        synchronized (lock) {
            // Relies on getSpPrivilege having filled sharedPrivileges, which getPrivilege does
            // before scheduling this. The whole map is rewritten as JSON on each save.
            if (onlineDto != null && !TextUtils.isEmpty(onlineDto.getPkgName())
                    && !TextUtils.isEmpty(onlineDto.getSecret())) {
                sharedPrivileges.put(onlineDto.getPkgName(), onlineDto);
                String json = PrivilegeUtils.toJson(sharedPrivileges);
                context
                        .getSharedPreferences(context.getPackageName() + "_priv", Context
                                .MODE_PRIVATE)
                        .edit()
                        .putString("privs", json).apply();
            }
        }
    }

    /**
     * Synchronized on the instance, this loads priv_oaps.txt lazily in the same way as the bundled
     * privilege asset.
     */
    public synchronized JPrivilegeDto getOapsPrivilege(String pkgName) {
        if (oapsPrivileges == null) {
            Context context = RouteRegistry.getInstance().getContext();
            String assetString = readAsset(context, "priv_oaps.txt");
            String pri = new String(Base64Codec.decode(assetString.getBytes()));
            oapsPrivileges = PrivilegeUtils.parsePrivileges(pri);
        }
        return oapsPrivileges.get(pkgName);
    }

    public JPrivilegeDto getPrivilege(final Context context, final String key, final String pkgName, final boolean requestPrivilegeList) {
        JPrivilegeDto result = null;
        // A listener result ends the lookup at once, with no background refresh.
        if (this.listener != null) {
            PrivilegeListener listener = this.listener.get();
            if (listener != null) {
                result = listener.resolvePrivilege(context, key, pkgName, requestPrivilegeList);
                if (result != null) {
                    return result;
                }
            }
        }
        // For example, a package missing from preferences but present in the asset returns the
        // asset record with source 2. The background pass then fetches the record from the server
        // and stores it.
        int source = 1;
        result = getSpPrivilege(context, pkgName);
        if (result == null) {
            source = 2;
            result = getAssetPrivilege(pkgName);
        }
        if (result == null) {
            result = requestFromServer(context, key, pkgName, requestPrivilegeList);
            source = 3;
        }

        // The application context is passed to the background task so that it does not hold a
        // shorter-lived context such as an activity.
        final Context appContext = context.getApplicationContext() != null ? context
                .getApplicationContext() : context;
        updateAsync(appContext, result, source, key, pkgName, requestPrivilegeList);
        return result;
    }

    public interface PrivilegeListener {
        JPrivilegeDto resolvePrivilege(Context context, String key, String pkgName, boolean requestPrivilegeList);
    }
}
