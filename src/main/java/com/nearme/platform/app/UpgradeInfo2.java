/*
 * Marker type for upgrade data passed to checkUpgradeSelf; it declares no members.
 */
package com.nearme.platform.app;

public interface UpgradeInfo2 {

}
