package app.core;

import com.nearme.network.request.ExcludedField;
import com.nearme.network.request.GetRequest;

/**
 * A GET of a url whose query is already in place (RequestParams.toUrl), decoded into the given
 * class.
 */
public class HttpGetRequest extends GetRequest {

    @ExcludedField
    private final String url;
    @ExcludedField
    private final Class dtoClass;

    public HttpGetRequest(String url, Class dtoClass) {
        this.url = url;
        this.dtoClass = dtoClass;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Class getResultDtoClass() {
        return dtoClass;
    }
}
