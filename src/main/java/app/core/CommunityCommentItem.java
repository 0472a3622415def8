package app.core;

import java.util.List;

/**
 * The community comments block of a snippet page: a summary line, the newest comments (as
 * RecordInfo: author avatar, author name, time, text) and a "more" link.
 */
public class CommunityCommentItem extends ChartSeries {
    private String commentInfo;
    private String moreCommentText;
    private String moreUrl;
    private List<RecordInfo> records;

    public CommunityCommentItem(Object component) {
        super(component);
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public String getMoreCommentText() {
        return moreCommentText;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public List<RecordInfo> getRecords() {
        return records;
    }
}
