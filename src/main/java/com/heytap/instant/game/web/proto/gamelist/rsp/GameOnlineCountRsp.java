/*
 * Protostuff answer to a GameOnlineCountReq, holding a map from package name to count under field
 * 1; the accessors keep the same map object.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.Map;

/**
 * Users playing each asked game, by package name.
 */
public class GameOnlineCountRsp {
    @Tag(1)
    private Map<String, Long> result;

    public Map<String, Long> getResult() {
        return result;
    }

    public void setResult(Map<String, Long> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GameOnlineCountRsp{" +
                "result=" + result +
                '}';
    }
}
