package app.core;

import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.model.UpgradeInfo;

/**
 * Result of one upgrade check: told when it starts, then either the newer version (null when the
 * installed one is the latest) or the error.
 */
public interface UpgradeCheckCallback {
    void onStartCheck();

    void onCompleteCheck(UpgradeInfo info);

    void onCheckError(UpgradeException e);
}
