/*
 * Network constraint controller over NetworkState, tracked through the service manager's download
 * manager. A work spec counts as constrained only when it requires a connected network, and a
 * state passes the unmetered check only when it is not metered.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class NetworkConstraint extends ConstraintController<NetworkState> {
  public NetworkConstraint(Context context, TaskExecutor taskExecutor) {
      
    super(ServiceManager.getInstance(context, taskExecutor).getDownloadManager());
  }
  
  @Override
  boolean matchesConnectedState(WorkSpec paramWorkSpec) {
    // Only CONNECTED matches; every other required network type returns false.
    if (paramWorkSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED)
    {
      
      return true;
    }
    
    return false;
  }
  
  @Override
  boolean matchesUnmeteredState(NetworkState paramNetworkState) {
    // On API 26 and up, any metered network fails the check. Below 26, any
    // metered network fails.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      if (paramNetworkState.isMetered()) {
        return false;
      }
      return true;
    }
    // XOR with true negates, so this gives the same result as the API 26 branch: true only for an
    // unmetered state.
    return paramNetworkState.isMetered() ^ true;
  }
}
