/*
 * Message-level client: sends objects or bytes under message ids, registers raw listeners per id,
 * and takes a codec, payload handler and URL as configuration.
 */
package com.nearme.play.net.websocket.core;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProtocolClient {

    void sendMessage(int msgId,Object object);
    void setUrl(String url);
    void setHandler(PayloadHandler handler);
    void setCodeMap(HashMap<Integer,String> codeMap);
    void setSubscribedIds(ArrayList<Integer> codeMaps);
    void unregisterListener(int msgId);
    void setCodec(MessageCodec codec);
    void registerListener(int msgId,RawMessageListener listener);
    boolean isRegistered(int msgId);
    boolean isClosed();
    void sendBytes(byte[] bytes);
}
