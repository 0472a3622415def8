/*
 * Decides whether work that requires a metered network must wait, judging the network states
 * supplied by the download manager taken from ServiceManager.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.Logger;

/**
 * A {@link ConstraintController} for detecting when the state of 'metered' network is changed.
 */
public class NetworkMeteredController extends ConstraintController<NetworkState> {
    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(ServiceManager.getInstance(context, taskExecutor).getDownloadManager());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        // Only specs whose required network type is exactly METERED fall under this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(NetworkState state) {
        // Below API 26 meteredness is not checked, so any connected network lets the work run;
        // from API 26 the work waits unless the network is both connected and metered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected " +
                            "state.");
            return !state.isConnected();
        }
        return !state.isConnected() || !state.isMetered();
    }
}
