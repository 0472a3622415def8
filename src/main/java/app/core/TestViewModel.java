/*
 * Keeps a Boolean flag, starting at false, that follows FlagHolderEvent posts on the event bus.
 * The model subscribes in its constructor and unsubscribes in onCleared, so the bus no longer
 * references it once it is cleared.
 */
package app.core;

import android.app.Application;

import com.nearme.play.common.event.FlagHolderEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import org.greenrobot.eventbus.Subscribe;

public class TestViewModel extends androidx.lifecycle.AndroidViewModel {


    private final androidx.lifecycle.MediatorLiveData<Boolean> liveData = new androidx.lifecycle.MediatorLiveData<>();

    public TestViewModel(Application application) {
        super(application);
        liveData.setValue(false);
        registerBus();
    }

    private void registerBus() {
        EventBusUtil.registerSafely(this);
    }
    private void unregisterBus(){
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unregisterBus();
    }

    @Subscribe
    public void onEvent(FlagHolderEvent event) {
        QGLog.debug("Test-Activity2", "onEvent");
        // postValue may be called from any thread and delivers on the main thread, whereas
        // setValue must run on the main thread.
        liveData.postValue(event.getFlag());
    }

}
