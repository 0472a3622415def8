package app.core;

import com.nearme.network.NetworkClient;
import com.nearme.network.RequestDispatcher;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.transaction.BaseTransaction;

/**
 * Runs one request on a transaction thread: sends it through the engine (with the client's
 * response cache) and reports the parsed result, or the failure, to the end listener.
 */
public class NetworkTransaction<T> extends BaseTransaction<T> {

    private final BaseRequest<T> request;
    private final HttpEngine engine;
    private final NetworkClient client;

    public NetworkTransaction(BaseRequest<T> request, HttpEngine engine, NetworkClient client, Priority priority) {
        super(0, priority);
        this.request = request;
        this.engine = engine;
        this.client = client;
    }

    @Override
    protected T onTask() {
        try {
            T result = new RequestDispatcher<T>(engine, client).getData(request);
            notifySuccess(result, SUCCESS_CODE);
            return result;
        } catch (BaseDALException e) {
            notifyFailed(FAILED_CODE, e);
        } catch (RuntimeException e) {
            notifyFailed(FAILED_CODE, new BaseDALException(e));
        }
        return null;
    }
}
