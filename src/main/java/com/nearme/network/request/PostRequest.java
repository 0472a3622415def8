package com.nearme.network.request;

import com.nearme.network.internal.RequestBody2;

public abstract class PostRequest extends IRequest {

    public abstract RequestBody2 getRequestBody();

    /**
     *
     * @return 是否支持GZIP上传
     */
    public boolean gzip(){
        // By default the body may be gzip-compressed. Override this to send it uncompressed.
        return true;
    }
}
