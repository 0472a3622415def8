/*
 * Holds state for a profile screen, fed by event-bus events rather than by direct calls. The
 * constructor registers with the bus and onCleared unregisters, so the handlers run only while the
 * model is alive. Every handler runs on the main thread, which is what lets it use setValue. The
 * screen observes the login state, friend count and user through the getters.
 */
package app.core;

import com.nearme.play.app.App;
import com.nearme.play.common.event.SystemAccountLogoutEvent;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.event.RedPointUpdateEvent;
import com.nearme.play.common.event.ValueEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.BadgeUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineViewModel extends androidx.lifecycle.ViewModel {

    private androidx.lifecycle.MutableLiveData<Integer> friendCount = new  androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<User> userLiveData;
    private androidx.lifecycle.MediatorLiveData<Integer> redPointLiveData;
    private androidx.lifecycle.MutableLiveData<Boolean> loginStateLiveData;

    public MineViewModel() {
        new  androidx.lifecycle.MutableLiveData<>();
        userLiveData = new  androidx.lifecycle.MutableLiveData<>();
        loginStateLiveData = new  androidx.lifecycle.MutableLiveData<>();
        redPointLiveData = new  androidx.lifecycle.MediatorLiveData<>();
        EventBusUtil.registerSafely( this);
    }


    /**
     * Passes the unread count and message to the badge helper using the application context, so no
     * screen context is held.
     */
    private void updateRedPoint(int count, PushMessage message) {
        BadgeUtil.updateBadge(App.getInstance().getApplicationContext(), count, message);
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this the bus would keep a reference to the cleared model and keep delivering
        // events to it.
        EventBusUtil.unregister(this);
    }

    public androidx.lifecycle.MutableLiveData<Boolean> getLoginState() {
        return loginStateLiveData;
    }

    public androidx.lifecycle.MutableLiveData<Integer> getFriendCount() {
        return friendCount;
    }

    public androidx.lifecycle.MutableLiveData<User> getUser() {
        return userLiveData;
    }

     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onFriendListInfoEvent(ValueEvent event) {
         friendCount.setValue(event.getValue());
        }
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onRedPointUpdateEvent(RedPointUpdateEvent event) {
           // The unread count is stored in the LiveData first and then passed on to the badge.
           redPointLiveData.setValue(event.getUnreadCount());
           updateRedPoint(event.getUnreadCount(), event.getMessage());
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onSystemAccountLoginEvent(CountEvent event) {
            QGLog.log("MineFragmentViewModel", "SystemAccountLoginEvent" + event);
            // Only a count of 0 marks the user as logged in; any other count leaves the login
            // state unchanged.
            if (event.getCount() == 0) {
                loginStateLiveData.setValue(true);
            }
        }
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onSystemAccountLogoutEvent(SystemAccountLogoutEvent event) {
            QGLog.log("MineFragmentViewModel", "SystemAccountLogoutEvent" + event);
            loginStateLiveData.setValue(false);
            // Clearing the user along with the login flag means observers see null after logout,
            // not the previous account.
            userLiveData.setValue(null);
        }
}
