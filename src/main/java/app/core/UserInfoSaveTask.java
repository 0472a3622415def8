/*
 * Caches a fetched user profile, then reloads it on the main thread and feeds it into the bound
 * resource's result. run saves the BasicUserInfo from the response under a key taken from the
 * account entity. It then posts work to the main-thread executor, which builds a new dbSource via
 * CachedUserInfoLoader and adds it as a source. Every value from that source is set on the result
 * as a success.
 */
package app.core;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;

public class UserInfoSaveTask implements Runnable {

    public final FetchObserver dataSource;
    public final ApiResponse resource;

    public UserInfoSaveTask(FetchObserver dataSource, ApiResponse resource) {
        this.dataSource = dataSource;
        this.resource = resource;
    }

    @Override
    public void run(){
        UserInfoBoundResource boundResource = (UserInfoBoundResource) dataSource.boundResource;
        BasicUserInfo info = (BasicUserInfo) resource.getData();
        IpcAccountEntity entity = boundResource.accountEntity;
        String cacheKey = null;
        // A null payload skips saving, but the reload below still runs.
        if (info != null) {
            // the ssoid is preferred over the account name as cache key
            if (!TextUtils.isEmpty(entity.accountName)) {
                cacheKey = entity.accountName;
            }
            if (!TextUtils.isEmpty(entity.ssoid)) {
                cacheKey = entity.ssoid;
            }
            // With neither an account name nor an ssoid set, nothing is saved and only a log line
            // is written.
            if (TextUtils.isEmpty(cacheKey)) {
                LogUtil.log("LocalUserInfoDataSourcecacheKey is null");
            } else {
                LogUtil.log("LocalUserInfoDataSourcesave data success");
                // cached info stays valid for ten minutes
                info.validTime = System.currentTimeMillis() + 600000L;
                AccountPrefUtils.saveUserInfo(ContextHolder.appContext, cacheKey, info);
            }
        }
        // Posted after the save call returns, so the loader runs after it.
        dataSource.boundResource.appExecutors.mainThread().execute(new Runnable(){
            @Override
            public void run() {
                // The bound resource is read again when this runs, not captured earlier.
                UserInfoBoundResource current = (UserInfoBoundResource) dataSource.boundResource;
                LocalUserInfoDataSource localDataSource = current.repository.localDataSource;
                current.dbSource = new CachedUserInfoLoader(localDataSource, current.accountEntity).load();
                NetworkBoundResource latest = dataSource.boundResource;
                latest.result.addSource(latest.dbSource, new Observer() {
                    @Override
                    public void onChanged(Object data) {
                        NetworkBoundResource.setResultValue(dataSource.boundResource, Resource.success(data));
                    }
                });
            }
        });
    }
}
