/*
 * A network request whose response body TypedProperty decodes into T. A 200 response is parsed and
 * returned, and any other outcome goes to the parser's onError with null returned. In debug mode,
 * the URL, headers and a deserialized view of the body are logged first, with long bodies split
 * across several log lines.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.network.NetworkEnv;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.play.log.QGLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public class ProtoRequest<T> extends BaseRequest<T> {

    private TypedProperty<T> parser;

    public ProtoRequest(int method, String url, TypedProperty<T> parser) {
        super(method, url);
        this.parser = parser;
        // Runs during construction after the parser is stored; it does nothing here, so a subclass
        // can override it.
        initReqeust();
    }

    @Override
    public T parseNetworkResponse(NetworkResponse response) {
        // A null response and any status other than 200 both take the else branch, which reports
        // the same fixed message.
        if (response != null && response.statusCode == 200 && parser != null) {
            try {
                parser.parse(response.getData());
                logResponse(response);
                // The result is read only after parse() succeeds; an IOException skips it and
                // reports the exception message.
                return parser.getResult();
            } catch (IOException e) {
                e.printStackTrace();
                if (parser != null) {
                    ResponseError responseError = new ResponseError();
                    responseError.message = e.getMessage();
                    parser.onError(responseError);
                }
            }
        } else if (parser != null) {
            ResponseError responseError = new ResponseError();
            responseError.message = "QgProtoRequest , response is null";
            parser.onError(responseError);
        }

        return null;
    }

    private void logResponse(NetworkResponse response) {
        if (NetworkEnv.getInstance().getConfig().isDebugMode()) {
            StringBuilder builder = new StringBuilder("response url : " + response.getUrl());
            Map<String, String> headers = response.headers();
            if (headers != null) {
                builder.append("\n headers: \n");
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.append(entry.getKey());
                    builder.append(":");
                    builder.append(entry.getValue());
                    builder.append("\n");
                }
            }

            try {
                if (response.getData() != null) {
                    builder.append("body: ");
                    String bizCode;
                    String msg;
                    Object data;
                    ProtostuffSerializer protostuffSerializer = new ProtostuffSerializer();
                    Class cls = parser.getResultClass();
                    byte[] bytes = response.getData();
                    // A fresh instance of the result class is filled by protostuff, separately
                    // from the parser's own result.
                    Object mResult = cls.newInstance();
                    protostuffSerializer.deserialize(bytes, cls, mResult);
                    // The common Response envelope is unwrapped reflectively: getCode and getMsg
                    // are cast to String and logged, and getData supplies the logged content.
                    if ("com.heytap.instant.game.web.proto.common.Response".equals(parser.getResultClass().getName())) {
                        // Unwrap the common Response envelope via reflection
                        Method m1 = cls.getDeclaredMethod("getCode");
                        bizCode = (String) m1.invoke(mResult);
                        Method m2 = cls.getDeclaredMethod("getMsg");
                        msg = (String) m2.invoke(mResult);
                        builder.append("code=" + bizCode + ",");
                        builder.append("msg=" + msg + ",");
                        Method m3 = cls.getDeclaredMethod("getData");
                        data = m3.invoke(mResult);
                    } else {
                        Class cls2 = parser.getResultClass();
                        byte[] bytes2 = response.getData();
                        Object mResult2 = parser.getResultClass().newInstance();
                        // Other result classes are deserialized a second time into a new instance,
                        // and that whole object is the logged content.
                        protostuffSerializer.deserialize(bytes2, cls2, mResult2);
                        data = mResult2;
                    }

                    if (data != null) {
                        String content = data.toString();
                        if (!TextUtils.isEmpty(content)) {
                            // For example, a 5000-character body logs chars 0 to 2048 and 2048 to
                            // 4096 on separate lines, each after a URL prefix. The loop runs 5000
                            // / 2048 = 2 times, and the last 904 characters follow in a final
                            // line.
                            if (content.length() > 2048) {
                                int i = 0;
                                for (; i < content.length() / 2048; i++) {
                                    builder.append(content.substring(i * 2048, (i + 1) * 2048));
                                    QGLog.debug("QGNetworkClient", builder.toString());
                                    builder = new StringBuilder("response url : " + response.getUrl() + "\n");
                                    builder.append("body next-->:");
                                }

                                builder.append(content.substring(i * 2048));
                                QGLog.debug("QGNetworkClient", builder.toString());
                                // Returning here skips the final log below, since every chunk is
                                // already logged.
                                return;
                            } else {
                                builder.append(data.toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            QGLog.debug("QGNetworkClient", builder.toString());
        }
    }

    public void initReqeust() {

    }

}
