/*
 * Sends the platform login and reconnect requests over the websocket, building each from the
 * current user, the first cached address and device fields. websocketLogin and websocketRelogin
 * store the caller's callback in a field, then send the request with a lambda that routes the
 * typed response to onLoginResult or onReconnectResult. Those methods pass the response on through
 * CallbackDispatcher. Each callback lives in a single field, so a second call before the first
 * response arrives replaces the earlier callback. If no user is signed in, nothing is sent and
 * this class never invokes the stored callback.
 */
package app.core;

import android.annotation.SuppressLint;
import android.location.Address;

import com.heytap.game.instant.platform.proto.common.StatusCfgEnum;
import com.heytap.game.instant.platform.proto.request.LoginPlatReq;
import com.heytap.game.instant.platform.proto.request.ReConnectReq;
import com.heytap.game.instant.platform.proto.response.LoginPlatRsp;
import com.heytap.game.instant.platform.proto.response.ReConnectPlatRsp;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.DeviceInfo;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;

import java.util.List;

public class LoginModule implements LoginListener, EventReceiver {

    /**
     * Passes the response to whichever login callback was stored last, without checking its
     * contents.
     */
    @SuppressLint("CheckResult")
    private void onLoginResult(LoginPlatRsp loginPlatRsp) {
        QGLog.debug("app_user", "LoginModule.onLogin loginPlatRsp=" + loginPlatRsp);
        CallbackDispatcher.notifyValue(loginCallback, loginPlatRsp);
    }

    /**
     * Latest login callback, overwritten by each websocketLogin call.
     */
    private ValueConsumer<LoginPlatRsp> loginCallback;
    /**
     * Reconnect callback, which receives the result flag, the error code and the player status.
     */
    private ResultCallback<Boolean, String, String> reconnectCallback;

    @Override
    public void websocketLogin(ValueConsumer<LoginPlatRsp> callback) {
        // The callback is stored before the user check, so it replaces the previous one even when
        // no request goes out.
        loginCallback = callback;
        QGLog.debug("ConnectionManager", "LoginModule.websocketLogin");
        UserService userService = ServiceLocator.get(UserService.class);
        User user = userService.getCurrentUser();
        // Without a current user the method returns silently, and the caller gets no response.
        if (user != null) {
            LoginPlatReq loginPlatReq = new LoginPlatReq();

            // Location is optional: only the first address is used, and city and coordinates stay
            // unset when the list is null or empty.
            List<Address> addressList = LocationService.getInstance().getAddresses(false);
            if (addressList != null && addressList.size() > 0) {
                loginPlatReq.setCity(addressList.get(0).getLocality());
                // Coordinates go out as their String.valueOf text; for example, 22.5 becomes
                // "22.5".
                loginPlatReq.setLatitude(String.valueOf(addressList.get(0).getLatitude()));
                loginPlatReq.setLongitude(String.valueOf(addressList.get(0).getLongitude()));
                QGLog.debug("ConnectionManager", "address = " + addressList.get(0).toString());
            }

            loginPlatReq.setDid(WSEncryptUtil.encryptWithKey(getDeviceId(), ""));
            loginPlatReq.setVersion(DeviceInfo.getDeviceBrand());
            loginPlatReq.setClientVersionCode(DeviceInfo.getDeviceType());
            loginPlatReq.setUid(user.getId());
            loginPlatReq.setToken(user.getPlatformToken());
            loginPlatReq.setheytapToken(user.getOppoToken());
            // Every login declares the visible status config.
            loginPlatReq.setCfg(StatusCfgEnum.STATUS_VISIBLE.getCode());
            // The helper receives the request only after all the fields above are set.
            LoginRequestHelper.fillLoginRequest(loginPlatReq);
            QGLog.debug("ConnectionManager", "loginPlatReq" + loginPlatReq);
            // The lambda routes the parsed LoginPlatRsp to onLoginResult, which forwards it to the
            // stored callback.
            NetClient.websocketRequestSimple(10100, loginPlatReq, 11100, LoginPlatRsp.class,
                    (LoginPlatRsp rsp) -> onLoginResult(rsp));
        }
    }

    public static String getDeviceId() {
        return "";
    }


    /**
     * Events are accepted but ignored.
     */
    @Override
    public void receive(Event event) {

    }

    /**
     * Follows the same flow as websocketLogin, but builds a ReConnectReq and keeps a three-value
     * callback.
     */
    @Override
    public void websocketRelogin(ResultCallback<Boolean, String, String> callback) {
        reconnectCallback = callback;
        QGLog.debug("ConnectionManager", "LoginModule.websocketRelogin");
        UserService userService = ServiceLocator.get(UserService.class);
        User user = userService.getCurrentUser();
        if (user != null) {
            ReConnectReq reconnectReq = new ReConnectReq();

            List<Address> addressList = LocationService.getInstance().getAddresses(false);
            if (addressList != null && addressList.size() > 0) {
                reconnectReq.setCity(addressList.get(0).getLocality());
                reconnectReq.setLatitude(String.valueOf(addressList.get(0).getLatitude()));
                reconnectReq.setLongitude(String.valueOf(addressList.get(0).getLongitude()));
                QGLog.debug("ConnectionManager", "address = " + addressList.get(0).toString());
            }

            reconnectReq.setDid(WSEncryptUtil.encryptWithKey(getDeviceId(), ""));
            reconnectReq.setVersion(DeviceInfo.getDeviceBrand());
            reconnectReq.setClientVersionCode(DeviceInfo.getDeviceType());
            reconnectReq.setUid(user.getId());
            reconnectReq.setToken(user.getPlatformToken());
            reconnectReq.setheytapToken(user.getOppoToken());
            reconnectReq.setCfg(StatusCfgEnum.STATUS_VISIBLE.getCode());
            // This is the reconnect counterpart of the login helper call, made at the same point,
            // after every field is set.
            LoginRequestHelper.fillReConnectRequest(reconnectReq);
            QGLog.debug("ConnectionManager", "loginPlatReq" + reconnectReq);
            // The parsed ReConnectPlatRsp goes to onReconnectResult.
            NetClient.websocketRequestSimple(10099, reconnectReq, 11000, ReConnectPlatRsp.class,
                    (ReConnectPlatRsp rsp) -> onReconnectResult(rsp));
        }
    }

    /**
     * Unpacks the result, error code and player status as the callback's three values. The
     * response must not be null, because toString is called on it first.
     */
    private void onReconnectResult(ReConnectPlatRsp reConnectPlatRsp) {
        QGLog.debug("app_user", "[LoginModule.onReconnectPlatform]" + reConnectPlatRsp.toString());
        CallbackDispatcher.notifyResult(reconnectCallback, reConnectPlatRsp.getResult(), reConnectPlatRsp.getErrCode(), reConnectPlatRsp.getPlayerStatus());
    }
}
