package app.core;

import com.nearme.play.net.core.constant.NetProtocolType;

/**
 * One message to send over the websocket: its id and body, and the id and class of the answer to
 * wait for (-1 and null when none is awaited).
 */
public class WebsocketRequest extends ProtocolHolder {

    private final int requestCode;
    private final Object message;
    private final int responseCode;
    private final Class dtoType;

    public WebsocketRequest(int requestCode, Object message, int responseCode, Class dtoType) {
        super(NetProtocolType.Websocket);
        this.requestCode = requestCode;
        this.message = message;
        this.responseCode = responseCode;
        this.dtoType = dtoType;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Object getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Class getDtoType() {
        return dtoType;
    }
}
