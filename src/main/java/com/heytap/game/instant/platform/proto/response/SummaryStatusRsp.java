package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.CommonResDtoP;
import io.protostuff.Tag;
import java.util.List;

/**
 * State of each user on the result page (code 11104); code 10101 means changed game, 10102 left.
 */
public class SummaryStatusRsp {
    @Tag(1)
    private List<CommonResDtoP> summaryStatus;

    public List<CommonResDtoP> getSummaryStatus() {
        return summaryStatus;
    }

    public void setSummaryStatus(List<CommonResDtoP> summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    @Override
    public String toString() {
        return "SummaryStatusRsp{" +
                "summaryStatus=" + summaryStatus +
                '}';
    }
}
