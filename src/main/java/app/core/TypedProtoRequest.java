/*
 * Network request that turns a 200 response body into an object of a set class through
 * EngineHolder's deserializer. setClazz or setResult must be called first to supply the target
 * class and instance.
 */
package app.core;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.proto.ProtoRequst;

public class TypedProtoRequest<T> extends ProtoRequst<T> {
    private Class<T> clazz;
    private T result;

    public TypedProtoRequest(int method, String url) {

        super(method, url);
    }

    @Override
    public T parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response or any status other than 200, such as 304, yields null rather than an
        // error.
        if (networkResponse == null || networkResponse.statusCode != 200) {
            return (T) null;
        }
        try {
            return EngineHolder.getInstance().deserialize(networkResponse.getData(), this.clazz, this.result);
        } catch (NullPointerException e) {
            throw new NullPointerException("clazz or result may not set , please check it #" + e.getMessage());
        } catch (Throwable th) {
            throw new IllegalAccessError("clazz new instance error , may be not found the default construct method: " + th.getMessage());
        }
    }

    @Override
    public void setClazz(Class<T> cls) {
        this.clazz = cls;
        try {
            // The class needs a no-argument constructor; the new instance is what
            // parseNetworkResponse passes to deserialize as the result.
            this.result = cls.newInstance();
        } catch (Exception e) {
            throw new IllegalAccessError("clazz new instance error , may be not found the default construct method: " + e.getMessage());
        }
    }

    @Override
    public void setResult(T t) {
        if (t == null) {
            throw new IllegalArgumentException("null pointer for result!");
        }
        // The class comes from the runtime type of the given object, so a subclass instance sets
        // the subclass.
        this.clazz = (Class<T>) t.getClass();
        this.result = t;
    }
}
