package app.core;

import com.heytap.game.instant.platform.proto.response.LoginPlatRsp;

/**
 * Lobby login over the long connection: the first login after the connection opens, and the
 * relogin after it was re-established (result, error code, player status).
 */
public interface LoginListener {

    void websocketLogin(ValueConsumer<LoginPlatRsp> callback);

    void websocketRelogin(ResultCallback<Boolean, String, String> callback);
}
