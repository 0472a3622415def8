package app.core;

import com.heytap.instant.game.web.proto.common.Response;

public class TypedResponse<T> extends Response<T> {
    public boolean isAlreadyDone() {
        return "2004".equals(getCode());
    }

    @Override
    public boolean isSuccess() {
        return "2000".equals(getCode()) || "200".equals(getCode());
    }
}
