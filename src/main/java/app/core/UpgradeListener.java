/*
 * Callback interface with one method that receives an UpgradeInfo2 result.
 */
package app.core;

import com.heytap.upgrade.UpgradeInfo2;

public interface UpgradeListener {
    void onUpgradeResult(UpgradeInfo2 info);
}
