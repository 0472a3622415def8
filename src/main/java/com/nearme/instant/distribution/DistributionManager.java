/*
 * Process-wide relay that passes package distribution status updates and completion events to at
 * most one listener. Producers call notifyStatusChanged or notifyFinished, and setListener chooses
 * who receives them. With no listener set, events are dropped silently.
 */
package com.nearme.instant.distribution;

import android.os.Bundle;

public class DistributionManager {
  private DistributionListener listener;

  public static DistributionManager getInstance() {
    return InstanceHolder.instance;
  }

  public void notifyStatusChanged(PackageUpdateInfo packageUpdateInfo, int status,
      int progress, Bundle data) {
    // Read into a local once, so a setListener(null) between the null check and the call cannot
    // cause a NullPointerException.
    DistributionListener listener = this.listener;
    if (listener != null) {
      listener.onStatusChanged(packageUpdateInfo, status, progress, data);
    }
  }

  public void notifyFinished(PackageUpdateInfo packageUpdateInfo, Bundle data) {
    DistributionListener listener = this.listener;
    if (listener != null) {
      listener.onFinished(packageUpdateInfo, data);
    }
  }

  /**
   * Replaces any earlier listener; passing null stops delivery.
   */
  public void setListener(DistributionListener listener) {
    this.listener = listener;
  }

  public interface DistributionListener {
    void onStatusChanged(PackageUpdateInfo packageUpdateInfo, int status,
        int progress, Bundle data);

    void onFinished(PackageUpdateInfo packageUpdateInfo, Bundle data);
  }

  private static class InstanceHolder {
    final static DistributionManager instance = new DistributionManager();
  }
}
