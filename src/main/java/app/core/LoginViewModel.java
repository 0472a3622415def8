package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.LoginProcessEndEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.EventBusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login of the login screen: starts the user login and reports its outcome, 0 once the lobby
 * connection is logged in, 1 when the login failed or ended without a signed-in user.
 */
public class LoginViewModel extends ViewModel {

    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_FAILED = 1;

    private final MutableLiveData<Integer> loginResult = new MutableLiveData<>();
    /** A normal start may prompt a user-center sign-in; a start from a deep link does not. */
    private boolean normalLaunch = true;

    public LoginViewModel() {
        EventBusUtil.registerSafely(this);
    }

    public void setNormalLaunch(boolean normalLaunch) {
        this.normalLaunch = normalLaunch;
    }

    public LiveData<Integer> getLoginResult() {
        return loginResult;
    }

    public void login() {
        ServiceLocatorHolder.get(UserService.class).login(normalLaunch);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent event) {
        ConnectionState state = event.getConnectionState();
        if (state == ConnectionState.LOGINED) {
            loginResult.setValue(RESULT_SUCCESS);
        } else if (state == ConnectionState.LOGIN_ERROR) {
            loginResult.setValue(RESULT_FAILED);
        }
    }

    /** A login attempt ended; without a signed-in user it failed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFinishEvent(LoginProcessEndEvent event) {
        if (ServiceLocatorHolder.get(UserService.class).getCurrentUser() == null) {
            loginResult.setValue(RESULT_FAILED);
        }
    }

    @Override
    protected void onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onCleared();
    }
}
