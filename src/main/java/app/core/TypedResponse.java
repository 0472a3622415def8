package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.common.PageResult;

public class TypedResponse<T> extends Response<T> {
    public boolean isAlreadyDone() {
        return "2004".equals(getCode());
    }

    /**
     * True when the answer holds a page of the list. Its one reader (BattleRecordLoader) hands it on
     * as the list's isRefresh, which shows an empty page as "no records" rather than as a failure.
     */
    public boolean hasMore() {
        return getData() instanceof PageResult;
    }

    @Override
    public boolean isSuccess() {
        return "2000".equals(getCode()) || "200".equals(getCode());
    }
}
