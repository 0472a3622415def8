package app.core;

import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.play.common.event.PkgBusEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.transaction.BaseTransaction;

/**
 * Announces on the event bus that a game package was installed, off the main thread.
 */
public class InstallEvent extends BaseTransaction<PackageUpdateInfo> {
    private final PackageUpdateInfo info;

    public InstallEvent(PackageUpdateInfo info) {
        this.info = info;
    }

    @Override
    protected PackageUpdateInfo onTask() {
        if (info != null) {
            EventBusUtil.post(new PkgBusEvent(info.getPkg(), null));
        }
        return info;
    }
}
