/*
 * Base class for typed network requestors. Each one carries a protocol type, and request() checks
 * for a null request before passing it and the callback to the subclass's doRequest.
 */
package app.core;

import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.constant.NetProtocolType;

public abstract class BaseNetworkRequestor<T> {

    private NetProtocolType protocolType;

    public BaseNetworkRequestor(NetProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    public NetProtocolType getProtocolType() {
        return protocolType;
    }

    public <T2> void request(T request, TypedProperty<T2> callback) {
        // A null request is only logged at debug level, and the callback is never invoked.
        if (request != null) {
            doRequest(request, callback);
        } else {
            QGLog.debug("QGNetworkClient", getClass().getSimpleName() + " request fail ,requestor is null");
        }
    }

    /**
     * 真正的业务请求
     */
    protected abstract <T2> void doRequest(T request, TypedProperty<T2> callback);
}
