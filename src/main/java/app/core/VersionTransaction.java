/*
 * Requests a URL at high priority and reports only the response's status code. onTask runs the
 * request through the shared network engine, wraps the URL and code in a NamedCount, and signals
 * success. A network exception signals failure instead. The return value is always null, so
 * results arrive only through the notify calls.
 */
package app.core;

import com.nearme.network.INetRequestEngine;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.transaction.BaseTransation;

public class VersionTransaction extends BaseTransation<NamedCount> {

    String url;

    CodeRequest request;

    public VersionTransaction(String url) {
        super(0, Priority.HIGH);
        this.url = url;
        this.request = new CodeRequest(url);
    }

    @Override
    protected NamedCount onTask() {
        try {
            NamedCount namedCount = new NamedCount(url, executeRequest(request));
            notifySuccess(namedCount, 200);
        } catch (BaseDALException e) {
            notifyFailed(200, url);
            e.printStackTrace();
        }
        return null;
    }

    protected int executeRequest(BaseRequest request) throws BaseDALException {
        INetRequestEngine requestEngine = AppServices.getNetRequestEngine();

        // Without a network engine no request is made, and -1 is reported as the code.
        Integer code = -1;
        if (requestEngine != null) {
            code = (Integer) (requestEngine.request(request));
        }

        return code;
    }

    class CodeRequest extends BaseRequest<Integer> {

        public CodeRequest(String url) {
            super(0, url);
        }

        @Override
        public Integer parseNetworkResponse(NetworkResponse response) {
            // A null response maps to -1, the same code used when no engine is available.
            if (response != null) {
                return response.getCode();
            } else {
                return -1;
            }
        }
    }
}
