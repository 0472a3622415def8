/*
 * Receives an upgrade step's outcome: a ready Intent, an UpgradeException, or cancellation.
 */
package app.core;

import android.content.Intent;

import com.heytap.upgrade.exception.UpgradeException;

public interface UpgradeCallback {

  void onIntentReady(Intent intent);

  void onError(UpgradeException e);

  void onCancel();
}
