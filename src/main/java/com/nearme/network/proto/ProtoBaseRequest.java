/*
 * Network request base that asks the server for protostuff data and turns a 200 response body into
 * a T through the serializer configured in SerializationProvider. Both constructors add the Accept
 * header. Before a response is parsed, setClazz or setResult must supply the target class and the
 * instance handed to the deserializer. Any other status, or a null response, gives null instead of
 * a result.
 */
package com.nearme.network.proto;

import com.nearme.network.SerializationProvider;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;

/**
 * Base request that accepts and deserializes protostuff responses.
 */
public class ProtoBaseRequest<T> extends BaseRequest<T> {
    /**
     * Target type for deserialization. setClazz sets it directly; setResult takes it from the
     * runtime class of the given object.
     */
    private Class<T> mClazz;

    /**
     * Instance passed to deserialize along with mClazz. setClazz creates it with the no-argument
     * constructor.
     */
    private T mResult;

    /**
     * @param url    URL to fetch the data at
     */
    public ProtoBaseRequest(String url) {
        super(url);
        initReqeust();
    }

    public void initReqeust(){
        addHeader("Accept", "application/x2-protostuff; charset=UTF-8");
    }


    @SuppressWarnings("unchecked")
    @Override
    public T parseNetworkResponse(NetworkResponse response) {
        // Only status 200 is parsed, so a 304 or 500 returns null.
        if (null != response && response.statusCode == 200) {
            try {
                return  SerializationProvider.getConfiguration().deserialize(response.getData(),mClazz,mResult);
            }  catch (NullPointerException e) {
                throw new NullPointerException(
                        "clazz or result may not set , please check it #" + e.getMessage());
            } catch (Throwable e) {
                throw new IllegalAccessError(
                        "clazz new instance error , may be not found the default construct method: "
                                + e.getMessage());
            }
        } else {
            return null;
        }
    }


    /**
     * 设置返回结果的反序列化对象
     *
     * @param clazz ,反序列化数据类型
     */
    public void setClazz(Class<T> clazz) {
        this.mClazz = clazz;
        try {
            // Class.newInstance needs an accessible no-argument constructor. Any failure,
            // including abstract or interface types, surfaces as IllegalAccessError.
            mResult = clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalAccessError(
                    "clazz new instance error , may be not found the default construct method: "
                            + e.getMessage());
        }
    }

    /**
     * 设置返回结果的反序列化对象
     *
     * @param result ，反序列化数据类型
     */
    public void setResult(T result) {
        if (result == null) {
            throw new IllegalArgumentException("null pointer for result!");
        }
        // Because the class comes from the runtime object, a subclass instance sets mClazz to that
        // subclass.
        this.mClazz = (Class<T>) result.getClass();
        this.mResult = result;
    }

    /**
     * @param method the request method to use
     * @param url    URL to fetch the data at
     */
    public ProtoBaseRequest(int method, String url) {
        super(method, url);
        initReqeust();
    }
}
