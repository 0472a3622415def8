/*
 * Base for POST requests. Subclasses supply the body, and gzip upload stays on unless gzip() is
 * overridden.
 */
package com.nearme.network.request;

import com.nearme.network.internal.HttpRequestBody;

public abstract class PostRequest extends IRequest {

    public abstract HttpRequestBody getRequestBody();

    /**
     *
     * @return 是否支持GZIP上传
     */
    public boolean gzip(){
        return true;
    }
}
