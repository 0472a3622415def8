/*
 * Mutable holder for a list of ChartSeries, a selected index and a Snippet. selectedIndex is -1
 * until it is set, and the setters store whatever references they receive without copying them.
 */
package app.core;

import com.heytap.instant.game.web.proto.snippet.Snippet;

import java.util.List;

public class SnippetSelection {
    private List<ChartSeries>   items;
    private int                 selectedIndex = -1;
    private Snippet             snippet;

    public List<ChartSeries> getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setItems(List<ChartSeries> items) {
        this.items = items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }
}
