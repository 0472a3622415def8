/*
 * Decides whether work that needs a non-roaming network must wait. hasConstraint selects only work
 * specs whose required network type is NOT_ROAMING, and isConstrained holds them back while the
 * network is down or, on API 24 and later, roaming.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

public class NotRoamingController extends ConstraintController<NetworkState> {
    private static final String TAG;

    public NotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(ServiceManager.getInstance(context, taskExecutor).getDownloadManager());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isConstrained(NetworkState state) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return !state.isConnected() || state.isRoaming();
        } else {
            // Before API 24 a roaming network still counts as acceptable as long as it is
            // connected.
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected();
        }
    }

    static {
        TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }
}
