/*
 * Describes an HTTP request by URL, type, params, result class and config, and turns it into a
 * network request on demand. Type 0 yields a GET and type 1 a POST whose body was read from the
 * params in the constructor; any other type makes createRequest return null.
 */
package app.core;

import com.nearme.network.request.IRequest;
import com.nearme.play.net.core.constant.NetProtocolType;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;

import java.util.Map;

public class RequestSpec extends ProtocolHolder {

    private RequestParams params;
    private String url;
    private Class dtoClass;
    private Object reqEntity;
    /**
     * Null until setHeaders is called; the constructor does not set it.
     */
    private Map<String, String> headers;
    private int requestType;
    private HttpRequestConfig config;

    public RequestSpec(String url, int requestType, RequestParams params, Class dtoClass, HttpRequestConfig config) {
        super(NetProtocolType.Http);
        this.url = url;
        this.params = params;
        this.requestType = requestType;
        this.dtoClass = dtoClass;
        this.config = config;
        // Request type 1 is a POST and carries a body
        if (requestType == 1) {
            // Read once here, so a POST from createRequest carries whatever getBody returned at
            // construction.
            reqEntity = params.getBody();
        }

    }

    public IRequest createRequest() {
        if (0 == requestType) {
            // A GET carries no body and ignores config.
            return new HttpGetRequest(url, dtoClass);
        } else if (1 == requestType) {
            HttpPostRequest request = new HttpPostRequest(url, dtoClass);
            request.setReqEntity(reqEntity, config);
            return request;
        }

        return null;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
