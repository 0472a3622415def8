/*
 * Dispatcher whose checkPermission replaces the base region check with an allow list tried in
 * order: host process, own package, configured trusted packages, then any installed system app,
 * with the shell refused before that last step.
 */
package com.heytap.xgame.dispatch.activity;

import app.core.ConfigManager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.dispatcher.exception.DispatchException;

public class InstantDispatcherAppActivity extends HapDispatcherActivity {
    @Override
    protected void dispatch(long startTs) {
        super.dispatch(startTs);
    }

    @Override
    protected void checkPermission(String candicatePkg) throws DispatchException {
        // 1.非宿主进程时,在trustList中的包名有权限使用
        boolean isHostProcess = AppContextHolder.isHostProcess(this);
        if (isHostProcess) {
            return;
        }
        String pkgName = getPackageName();
        if (pkgName.equals(candicatePkg)) {
            return;
        }
        String deviceList = ConfigManager.getInstance().getDeviceId(this);

        if (!TextUtils.isEmpty(deviceList)) {
            // Trust entries are compared whole and case-insensitively, e.g. "Com.Foo" in the list
            // admits "com.foo".
            String[] trustList = deviceList.split(",");
            if (trustList.length > 0) {
                for (String pkg : trustList) {
                    if (pkg.toLowerCase().equals(candicatePkg.toLowerCase())) {
                        return;
                    }
                }
            }
        }

        // Checked before the system-app test, so the shell is refused whatever its flags unless
        // already trusted above.
        if ("com.android.shell".equals(candicatePkg)) {
            throw new DispatchException("permission denied");
        }
        // otherwise only system apps may dispatch
        try {
            // With FLAG_SYSTEM unset the masked value is zero and the caller is refused.
            if ((getPackageManager().getApplicationInfo(candicatePkg, 0).flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                throw new DispatchException("permission denied");
            }
            return;
        } catch (PackageManager.NameNotFoundException e) {
            throw new DispatchException(e.getMessage());
        }
    }
}
