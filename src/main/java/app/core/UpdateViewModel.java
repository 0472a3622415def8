package app.core;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nearme.play.common.event.BoolHolderEvent;
import com.nearme.play.common.event.OptionalBoolEvent;
import com.nearme.play.common.event.UserEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.feature.selfupgrade.UpgradeServiceDispatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Update check of the settings and about pages: checkUpdate asks the upgrade service to check the
 * server, and the result the service posts (BoolHolderEvent: a newer version or not) becomes the
 * value of getUpdateResult().
 */
public class UpdateViewModel extends ViewModel {
    private final MutableLiveData<OptionalBoolEvent> updateResult = new MutableLiveData<>();

    public UpdateViewModel() {
        EventBusUtil.registerSafely(this);
    }

    public MutableLiveData<OptionalBoolEvent> getUpdateResult() {
        return updateResult;
    }

    /** Starts a check against the server; the app's root directory goes along as the check's file. */
    public void checkUpdate(Context context) {
        UpgradeServiceDispatcher.sendFileUpgradeCommand(context, FileHelper.getRootDir(context).getAbsolutePath());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpgradeResultArrived(BoolHolderEvent event) {
        updateResult.setValue(new OptionalBoolEvent(event.getFlag()));
    }

    /** The pages show no user data; a changed user needs no new check. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserEvent event) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBusUtil.unregister(this);
    }
}
