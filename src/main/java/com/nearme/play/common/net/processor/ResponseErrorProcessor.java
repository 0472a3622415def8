/*
 * Response-error interceptor. On decoded data it reads the Response code and passes 2001 and 5002
 * to the matching URL interceptor. On failure it passes repeated-login requests to
 * LoginExceptionProcessor. It returns what the chosen URL interceptor returns, or false.
 */
package com.nearme.play.common.net.processor;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

public class ResponseErrorProcessor extends BaseInterceptProcessor {

    public ResponseErrorProcessor(InterceptProcessorType type) {
        super(type);
    }

    @Override
    public boolean onResponseData(String url, Object data) {
        // Data of any other type, including null, is left alone and gives false.
        if (data instanceof Response) {
            String codeStr = ((Response) data).getCode();

            if (TextUtils.isEmpty(codeStr)) {//此处若未做此容错会引起crash
                return false;
            }
            // Example: code "2001" becomes 2001 and selects TokenInvalidProcessor, which may show
            // the offline dialog; "200" matches no case and gives false.
            int code = Integer.parseInt(codeStr);
            UrlInterceptor urlInterceptor = null;
            // 根据服务端返回码选择处理器
            switch (code) {
                case 2001:
                    urlInterceptor = InterceptProcessors.createUrlInterceptor(1);
                    break;
                case 5002:
                    urlInterceptor = InterceptProcessors.createUrlInterceptor(2);
                    break;
                default:
                    break;
            }

            if (urlInterceptor == null) {
                return false;
            }
            return urlInterceptor.shouldHandle(url);
        }
        return false;
    }

    @Override
    public boolean onFailure(Request request, NetworkResponse networkResponse, Exception exception) {
        // A missing exception, request or URL falls back to the base hook, which returns false.
        if (exception == null || request == null || TextUtils.isEmpty(request.getUrl())) {
            return super.onFailure(request, networkResponse, exception);
        }
        UrlInterceptor urlInterceptor = null;
        if (request.getUrl().contains("/user/repeatedLogin")) {
            urlInterceptor = InterceptProcessors.createUrlInterceptor(3);
        }
        if (urlInterceptor == null) {
            return false;
        }
        // LoginExceptionProcessor logs and returns false, so this path also yields false.
        return urlInterceptor.shouldHandle(request != null ? request.getUrl() : "");
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
