/*
 * Asks the server for a package's instant-play status and reconciles the answer with the block
 * cached in DownloadStoreManager. onTask sends an InstantStatusRequest with a token header and
 * turns a non-null reply into a RemoteAppInfo. It then saves either that result or an updated
 * cached block. A null reply or a BaseDALException is never thrown to the caller; each instead
 * returns a RemoteAppInfo with its own state value.
 */
package app.core;

import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.nearme.network.exception.BaseDALException;
import com.nearme.transaction.BaseTransaction;

import java.util.HashMap;

public class AppInfoTransaction extends BaseTransaction<RemoteAppInfo> {
    String packageName;
    long requestTime;
    String token;

    public AppInfoTransaction(String appPackageName, long requestTime) {
        packageName = appPackageName;
        this.requestTime = requestTime;
    }

    public AppInfoTransaction(String packageName, long requestTime, String token) {
        this(packageName, requestTime);
        this.token = token;
    }

    @Override
    public RemoteAppInfo onTask() {
        RemoteAppInfo remoteAppInfo = new RemoteAppInfo();
        remoteAppInfo.setPkgName(this.packageName);
        InstantStatusRequest instantAppsPreviewRequest = new InstantStatusRequest(this.packageName, this.requestTime);
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // A null token is sent as an empty string, so the header map never holds a null value.
            hashMap.put("token",token==null?"":token);
            InstantStatusDto request = (InstantStatusDto) ServiceComponents.getInstance().request(null, instantAppsPreviewRequest, hashMap);
            RemoteAppInfo blockInfo = DownloadStoreManager.getInstance().getBlock(this.packageName);
            if (request != null) {
                GameRuntimeLogger.log("AppInfoTransaction", "result is not null");
                remoteAppInfo = RemoteAppInfo.from(request);
                if (remoteAppInfo.isValid()) {
                    DownloadStoreManager.getInstance().saveBlock(remoteAppInfo);
                } else if (blockInfo.isValid()) {
                    blockInfo.setState(-1);
                    DownloadStoreManager.getInstance().saveBlock(blockInfo);
                }
            } else {
                GameRuntimeLogger.log("AppInfoTransaction", "result = null, as offline");
                // With no reply, the caller gets the fresh object holding only the package name
                // and state -1, while a valid cached block is saved with state 2.
                remoteAppInfo.setState(-1);
                if (blockInfo.isValid()) {
                    blockInfo.setState(2);
                    DownloadStoreManager.getInstance().saveBlock(blockInfo);
                }
            }
        } catch (BaseDALException e) {
            GameRuntimeLogger.log("AppInfoTransaction", "api get fail(pkg preview info) ," + e.getMessage());
            // If the request itself throws, remoteAppInfo is still the fresh object carrying only
            // the package name, so the caller receives that with state 4.
            remoteAppInfo.setState(4);
        }

        GameRuntimeLogger.log("AppInfoTransaction", "result:" + remoteAppInfo);
        return remoteAppInfo;
    }
}
