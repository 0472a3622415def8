/*
 * Exposes message summaries to the UI as LiveData, filled from MessageBusinessApi and from
 * event-bus events. The constructor looks up the repository and registers for events, and
 * onCleared unregisters them, so subscriptions last as long as the model. A refresh event reloads
 * the full list into messageSummaries, while a summary-changed event puts just the new batch into
 * newMessageInfos; both paths also refresh the red point.
 */
package com.nearme.play.module.message;

import app.core.ServiceLocatorHolder;
import app.core.RedPointRefresher;
import app.core.GameDownloadViewModel;
import app.core.SelectionView;
import app.core.UserService;
import app.core.MessageSummaryInfo;
import app.core.ConfigHolder;
import app.core.MessageSummaryRefreshEvent;
import app.core.SummaryChangedEvent;
import app.core.MessageBusinessApi;

import android.app.Application;

import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.EventBusUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageViewModel extends GameDownloadViewModel {

    private final androidx.lifecycle.MediatorLiveData<List<MessageSummaryInfo>> messageSummaries = new androidx.lifecycle.MediatorLiveData<>();
    private final androidx.lifecycle.MediatorLiveData<List<MessageSummaryInfo>> newMessageInfos = new androidx.lifecycle.MediatorLiveData<>();
    private final androidx.lifecycle.MediatorLiveData<Boolean> connectedState = new androidx.lifecycle.MediatorLiveData<>();
    private final androidx.lifecycle.MediatorLiveData<Boolean> noMessages = new androidx.lifecycle.MediatorLiveData<>();
    private final androidx.lifecycle.MediatorLiveData<Boolean> openMiniGame = new androidx.lifecycle.MediatorLiveData<>();
    private MessageBusinessApi messageRepository;

    public MessageViewModel(Application application) {
        super(application);
        initRepositories();
        registerEventBus();
    }

    private void initRepositories() {
        // messageRepository has to be set here before any delete or refresh call, since those use
        // it directly.
        messageRepository = ServiceLocatorHolder.get(MessageBusinessApi.class);
        UserService userService = ServiceLocatorHolder.get(UserService.class);
        SelectionView selectionView = ServiceLocatorHolder.get(SelectionView.class);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unregisterEventBus();
    }

    /**
     * Only forwards to the repository; the exposed list is not refreshed here.
     */
    public void deleteMessage(MessageSummaryInfo message) {
        messageRepository.deleteMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent event) {
        // Any state other than LOGINED, including disconnects, reads as not connected.
        if (event.getConnectionState() == ConnectionState.LOGINED) {
            connectedState.postValue(true);
        } else {
            connectedState.postValue(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSummaryRefreshEvent(MessageSummaryRefreshEvent event) {
        refreshMessages();
    }

    /**
     * Queued on the main thread behind any full list already posted; each batch is set, not
     * posted, so one arriving before the last was dispatched does not replace it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNewMessageSummaryInfosEvent(SummaryChangedEvent event) {
        // An empty batch is ignored entirely: no value is set and the red point is not refreshed.
        if (event.getSummaries().size() != 0) {
            newMessageInfos.setValue(event.getSummaries());

            // Only the first summary's unread count is checked; when it is non-zero, that summary
            // is posted on the event bus wrapped in a ConfigHolder.
            if (event.getSummaries().get(0).getUnreadMsgCount() != 0) {
                EventBusUtil.post(new ConfigHolder(event.getSummaries().get(0)));
            }
            RedPointRefresher.refresh();
        }

    }

    public void refreshMessages() {
        // The query runs on the calling thread, which is the main thread when reached through the
        // refresh event; postValue then hands the list to observers.
        final List<MessageSummaryInfo> messages = messageRepository.queryMessageSummaries();
        messageSummaries.postValue(messages);
        RedPointRefresher.refresh();
    }

    public androidx.lifecycle.MediatorLiveData<List<MessageSummaryInfo>> getMessageSummaries() {
        return messageSummaries;
    }

    public androidx.lifecycle.MediatorLiveData<List<MessageSummaryInfo>> getNewMessageInfos() {
        return newMessageInfos;
    }

}
