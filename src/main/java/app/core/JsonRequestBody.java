package app.core;

import com.nearme.network.internal.RequestBody2;

public class JsonRequestBody implements RequestBody2 {

   private byte[] body;

    /**
     * A null content leaves body null, and getBody then returns null.
     */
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
