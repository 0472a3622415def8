/*
 * Singleton listener for distribution status changes. Statuses 0 and 6 post an InstallEvent for
 * the package through TransactionHelper.runOnComputation, other statuses go to handleStatusChange,
 * and onFinished only logs the update and its options.
 */
package app.core;

import android.os.Bundle;

import com.nearme.instant.distribution.DistributionManager;
import com.nearme.instant.distribution.PackageUpdateInfo;

public class DistributionNotifier implements DistributionManager.DistributionListener{

    public static DistributionNotifier INSTANCE = new DistributionNotifier();

    private final String tag = "DistributionNotify";

    /**
     * Private, so INSTANCE is the only instance created here.
     */
    private DistributionNotifier(){

    }



    /**
     * Only pkgUpdate goes into the event; status and option are not passed on.
     */
    private void postInstallEvent(PackageUpdateInfo pkgUpdate, int status, Bundle option) {
        TransactionHelper.runOnComputation(new InstallEvent(pkgUpdate));
    }

    @Override
    public void onStatusChanged(PackageUpdateInfo pkgUpdate, int status, int code, Bundle option) {
        if(status == 0 || status == 6){
            postInstallEvent(pkgUpdate,status,option);
        }else {
            handleStatusChange(pkgUpdate, status, code);
        }
    }

    @Override
    public void onFinished(PackageUpdateInfo pkgUpdate, Bundle option) {
        GameRuntimeLogger.log(tag,"onScheduleInstall:"+ pkgUpdate +"#"+option);
    }


    private void handleStatusChange(PackageUpdateInfo pkgUpdate, int status, int code) {

    }


}
