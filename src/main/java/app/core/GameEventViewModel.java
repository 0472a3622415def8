/*
 * ViewModel that turns EventBus events into LiveData. It registers itself on the bus when
 * constructed, receives string/int list events and game error events on the main thread, and
 * stores each kind in its own MediatorLiveData. It unregisters when cleared, so the bus drops its
 * reference to a dead ViewModel.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.StringIntListEvent;
import com.nearme.play.common.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameEventViewModel extends AndroidViewModel {
    private final MediatorLiveData<StringIntListEvent> eventData;
    private final MediatorLiveData<ErrorCodeEvent> gameErrorData;

    public GameEventViewModel(Application application) {
        super(application);
        loadServices();
        eventData = new MediatorLiveData<>();
        gameErrorData = new MediatorLiveData<>();
        registerBus();
    }

    private void loadServices() {
        GameDetailView gameDetailView = ServiceLocatorHolder.get(GameDetailView.class);
    }
    private void registerBus() {
        EventBusUtil.registerSafely(this);
    }

    private void unregisterBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unregisterBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringIntListEvent event){
        // postValue queues the update onto the main thread, while onGameErrorEvent's setValue
        // applies it at once. Both handlers already run on the main thread.
        eventData.postValue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameErrorEvent(ErrorCodeEvent event){
        gameErrorData.setValue(event);
    }
}
