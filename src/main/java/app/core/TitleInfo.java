/*
 * Holds a url, count and title next to what ChartSeries keeps from the TitleComponent; the
 * constructor does not fill these fields, so they stay null and 0 until their setters are called.
 */
package app.core;

import com.heytap.instant.game.web.proto.snippet.component.title.TitleComponent;

public class TitleInfo extends ChartSeries {
    private String url;
    private int count;
    private String title;

    public TitleInfo(TitleComponent titleComponent) {
        super(titleComponent);
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
