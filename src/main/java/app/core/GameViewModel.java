/*
 * Bridges matching events from the event bus into LiveData for the UI and forwards matching
 * commands to a GameDetailView taken from the service locator. The bus subscription starts in the
 * constructor and ends in onCleared, so events arrive only while the model is alive. Both
 * subscribers run on the main thread.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.MarcgResultEvent;
import com.nearme.play.common.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameViewModel extends AndroidViewModel {
    private GameDetailView gameManager;
    private final MediatorLiveData<ErrorCodeEvent> matchingErrorLiveData;
    private final MediatorLiveData<MarcgResultEvent> matchResultLiveData;

    public GameViewModel(Application application) {
        super(application);
        this.initGameManager();
        this.matchingErrorLiveData = new MediatorLiveData<>();
        this.matchResultLiveData = new MediatorLiveData<>();
        // Registered last, after both LiveData fields exist, so an event delivered at once never
        // meets a null field.
        this.registerEventBus();
    }

    private void initGameManager() {
        this.gameManager = ServiceLocatorHolder.get(GameDetailView.class);
    }

    private void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    private void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.unregisterEventBus();
    }

    public void cancelMatching() {
        this.gameManager.refreshUi();
    }

    public MediatorLiveData<MarcgResultEvent> getMatchResultLiveData() {
        return this.matchResultLiveData;
    }

    public MediatorLiveData<ErrorCodeEvent> getMatchingErrorLiveData() {
        return this.matchingErrorLiveData;
    }

    public boolean isMatching() {
        return this.gameManager.isLoggedIn();
    }

    public void startMatching(String pkgName) {
        this.gameManager.showMessage(pkgName);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMarcgResultEvent(MarcgResultEvent event) {
        // Already on the main thread, so setValue updates observers synchronously.
        this.matchResultLiveData.setValue(event);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMatchingErrorEvent(ErrorCodeEvent event) {
        // postValue defers the update to a later main-thread pass, and if several errors arrive
        // before it runs, observers see only the last one.
        this.matchingErrorLiveData.postValue(event);
    }
}
