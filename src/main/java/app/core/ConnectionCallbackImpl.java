/*
 * Implements ConnectionCallback by looking up the ConnectionHandler in ServiceLocatorHolder on
 * each call and forwarding to it; sendEvent passes its three arguments on to registerResponse.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.ConnectionState;

public class ConnectionCallbackImpl implements ConnectionCallback {
    @Override
    public void sendMessage(int type, Object message) {
        ServiceLocatorHolder.get(ConnectionHandler.class).sendMessage(type, message);
    }

    @Override
    public ConnectionState getConnectionState() {
        return ServiceLocatorHolder.get(ConnectionHandler.class).getConnectionState();
    }

    @Override
    public void sendEvent(int type, String first, String second) {
        ServiceLocatorHolder.get(ConnectionHandler.class).registerResponse(type, first, second);
    }
}
