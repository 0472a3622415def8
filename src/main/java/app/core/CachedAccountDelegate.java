/*
 * Singleton IAccountDelegate that fetches the account entity through a version-specific agent and
 * caches it. The user-center version code is kept in a static field and read again after each
 * cache clear. loadEntity picks the agent for the highest threshold the code reaches and stores a
 * non-null result with a timestamp. For versions 300 and up, a cached entity younger than three
 * minutes is returned without a new fetch; below 300, every call fetches again. isLogin counts a
 * user as logged in only when the entity has both a name and a token.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.agent.AccountAgentBefore300;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV300;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV320;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV331;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV420;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV574;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV70300Adapter;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV80100;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV81400Adapter;
import com.heytap.usercenter.accountsdk.agent.IAccountDelegate;
import com.heytap.usercenter.accountsdk.helper.AccountHelper;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;

public class CachedAccountDelegate implements IAccountDelegate {
    /**
     * -1 means nothing is cached; otherwise this holds the millisecond time of the last successful
     * fetch.
     */
    public volatile long cacheTime = -1;
    public volatile IpcAccountEntity cachedEntity;
    /**
     * Created lazily by getInstance, which is synchronized, so concurrent first calls get one
     * instance.
     */
    public static CachedAccountDelegate instance;

    public CachedAccountDelegate() {
    }

    public synchronized static IAccountDelegate getInstance() {
        if (null == instance) {
            instance = new CachedAccountDelegate();
        }
        return instance;
    }

    /**
     * 0 means not yet read. The field is static, so it is shared by all instances, and clearCache
     * sets it back to 0.
     */
    public static int userCenterVersionCode = 0;

    public final IpcAccountEntity loadEntity(String key) {
        IpcAccountEntity entity;
        boolean isOldVersion = userCenterVersionCode < 300;
        // reuse the cached entity while it is still fresh
        if (!isOldVersion) {
            if (cachedEntity != null) {
                // The window is 3*60*1000 = 180000 ms. For example, an entity cached at time t is
                // reused at t+179 s and fetched again at t+181 s.
                if (cacheTime != -1 && (System.currentTimeMillis() - cacheTime <= 3 * 60 * 1_000)) {
                    return cachedEntity;
                }
            }
        }
        // Clearing also zeroes userCenterVersionCode, so every refetch looks the version up again
        // just below.
        clearCache();
        int versionCode = userCenterVersionCode;
        if (versionCode == 0) {
            versionCode = AccountHelper.getUserCenterVersionCode(NetworkEnvironment.context);
            userCenterVersionCode = versionCode;
        }

        String versionMessage = "uc version is " + versionCode;

        // Thresholds are checked from highest to lowest and the first match wins. For example,
        // 80000 reaches 70300 and uses V70300Adapter, 330 uses V320, and 299 uses Before300.
        entity = (versionCode >= 81400
                ? new AccountAgentV81400Adapter()
                : (versionCode >= 80100
                    ? new AccountAgentV80100()
                    : (versionCode >= 70300
                        ? new AccountAgentV70300Adapter()
                        : (versionCode >= 574
                            ? new AccountAgentV574()
                            : (versionCode >= 420
                                ? new AccountAgentV420()
                                : (versionCode >= 331
                                    ? new AccountAgentV331()
                                    : (versionCode >= 320
                                        ? new AccountAgentV320()
                                        : (versionCode >= 300
                                            ? new AccountAgentV300()
                                            : new AccountAgentBefore300()))))))))
                .ipcEntity(key);
        // A null result is not cached, so the next call fetches again.
        if (entity != null) {
            cacheTime = System.currentTimeMillis();
            cachedEntity = entity;
        }

        return entity;
    }

    @Override
    public void clearCache() {
        cacheTime = -1;
        cachedEntity = null;
        userCenterVersionCode = 0;
    }

    @Override
    public IpcAccountEntity ipcEntity(String key) {
        return loadEntity(key);
    }

    @Override
    public boolean isLogin(String key) {
        // Reads the version lazily, like loadEntity, so isLogin works before any entity has been
        // loaded.
        int versionCode = userCenterVersionCode;
        if (versionCode == 0) {
            versionCode = AccountHelper.getUserCenterVersionCode(NetworkEnvironment.context);
            userCenterVersionCode = versionCode;
        }
        // Below 300 the old agent answers directly and the cache is never touched.
        if (versionCode < 300) {
            return (new AccountAgentBefore300()).isLogin(key);
        } else {
            IpcAccountEntity entity = loadEntity(key);
            boolean isLogin;
            // A null entity, or an empty name or token, counts as logged out.
            if ((entity == null
                    || TextUtils.isEmpty(entity.accountName)
                    || TextUtils.isEmpty(entity.authToken))) {
                isLogin = false;
            } else {
                isLogin = true;
            }

            return isLogin;
        }
    }
}
