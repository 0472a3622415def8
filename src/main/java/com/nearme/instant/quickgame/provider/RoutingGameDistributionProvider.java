/*
 * Routes each GameDistributor call by the request's type: type 2 goes to the whole-game provider,
 * type 4 to the sub-package provider, and any other type gets a fixed fallback of null, false, 0
 * or 1. The two delegates keep separate task maps, so a request must keep one type across preview,
 * download and install for its task to be found.
 */
package com.nearme.instant.quickgame.provider;

import android.content.Context;
import android.os.Bundle;

import com.nearme.instant.cache.CacheException;
import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.distribution.GameDistributor;
import com.nearme.instant.quickgame.distribution.PreviewInfo;

/**
 * 游戏加载Provider。
 */
public class RoutingGameDistributionProvider implements GameDistributor {

    /**
     * Created once per router, so each delegate's task map lives as long as this router.
     */
    private DefaultGameDistributionProvider gameProvider;
    private SubGameDistributionProvider subProvider;

    public RoutingGameDistributionProvider(Context context) {
        gameProvider = new DefaultGameDistributionProvider(context);
        subProvider = new SubGameDistributionProvider(context);
    }

    @Override
    public PreviewInfo getPreviewInfo(PackageUpdateInfo packageUpdateInfo) {
        int type = packageUpdateInfo.getType();

        // A request of type 3, for example, matches no case and gets null.
        switch (type) {

            case 2:
                return gameProvider.getPreviewInfo(packageUpdateInfo);

            case 4:
                return subProvider.getPreviewInfo(packageUpdateInfo);

        }

        return null;
    }

    @Override
    public boolean isPackageReady(PackageUpdateInfo packageUpdateInfo) throws CacheException {

        int type = packageUpdateInfo.getType();

        switch (type) {

            case 2:
                return gameProvider.isPackageReady(packageUpdateInfo);

            case 4:
                return subProvider.isPackageReady(packageUpdateInfo);

        }

        // Unknown types are reported as not ready without any install attempt.
        return false;
    }

    @Override
    public int getState(PackageUpdateInfo packageUpdateInfo) {
        int type = packageUpdateInfo.getType();

        switch (type) {

            case 2:
                return gameProvider.getState(packageUpdateInfo);

            case 4:
                return subProvider.getState(packageUpdateInfo);
        }

        // Unknown types report state 0.
        return 0;
    }


    @Override
    public int download(PackageUpdateInfo packageUpdateInfo, Bundle params, DownloadProgressListener listener) {
        int type = packageUpdateInfo.getType();

        switch (type) {

            case 2:
                return gameProvider.download(packageUpdateInfo, params, listener);

            case 4:
                return subProvider.download(packageUpdateInfo, params, listener);
        }
        // Unknown types get 1, the same code the delegates return when a download attempt throws.
        return 1;
    }
}
