package app.core;

import com.google.gson.Gson;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.request.PostRequest;
import com.nearme.play.net.core.params.ContentType;
import com.nearme.play.net.core.params.HttpRequestConfig;

/**
 * A POST whose body is the request entity, written in the request format of its config: JSON
 * (a String is sent as it is), bytes, or protostuff (also without a config).
 */
public class HttpPostRequest extends PostRequest {

    private final String url;
    private final Class dtoClass;
    private Object reqEntity;
    private HttpRequestConfig config;

    public HttpPostRequest(String url, Class dtoClass) {
        this.url = url;
        this.dtoClass = dtoClass;
    }

    public void setReqEntity(Object reqEntity, HttpRequestConfig config) {
        this.reqEntity = reqEntity;
        this.config = config;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Class getResultDtoClass() {
        return dtoClass;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (reqEntity == null) {
            return null;
        }
        ContentType type = config == null ? ContentType.PRPTOSTUFF : config.getReqContentType();
        switch (type) {
            case JSON:
                return new JsonRequestBody(reqEntity instanceof String ? (String) reqEntity : new Gson().toJson(reqEntity));
            case BYTE_STREAM:
                return new ByteArrayRequestBody(reqEntity instanceof byte[] ? (byte[]) reqEntity : String.valueOf(reqEntity).getBytes());
            default:
                return new ProtoRequestBody(reqEntity);
        }
    }
}
