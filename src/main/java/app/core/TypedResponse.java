package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.common.PageResult;

public class TypedResponse<T> extends Response<T> {
    public boolean isAlreadyDone() {
        return "2004".equals(getCode());
    }

    /** True when the data is a page of a list that goes on after it. */
    public boolean hasMore() {
        T data = getData();
        return data instanceof PageResult && !Boolean.TRUE.equals(((PageResult<?>) data).getEnd());
    }

    @Override
    public boolean isSuccess() {
        return "2000".equals(getCode()) || "200".equals(getCode());
    }
}
