/*
 * Static hooks for login and reconnect requests; both bodies are empty, so calls to them do
 * nothing.
 */
package app.core;

import com.heytap.game.instant.platform.proto.request.LoginPlatReq;
import com.heytap.game.instant.platform.proto.request.ReConnectReq;

public class RequestHelper {
    public static void validateLoginRequest(LoginPlatReq loginPlatReq) {
    }

    public static void validateReConnectRequest(ReConnectReq reConnectReq) { }
}
