/*
 * HTTP body holding the bytes that String.getBytes produces, typed as JSON; a null string leaves
 * the content null.
 */
package app.core;

import com.nearme.network.internal.HttpRequestBody;

public class JsonRequestBody implements HttpRequestBody {

   private byte[] body;

    public JsonRequestBody(String content){
        if (content != null) {
            this.body = content.getBytes();
        }
    }

    @Override
    public byte[] getContent() {
        return body;
    }

    @Override
    public String getType() {
        return "application/json; charset=UTF-8";
    }
}
