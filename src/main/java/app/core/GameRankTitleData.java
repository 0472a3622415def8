/*
 * Holds list-row data made of a title and an optional subtitle. The constructor stores only the
 * inherited type and the title, and setting the highlight does nothing.
 */
package app.core;

public class GameRankTitleData extends BaseData {

    private String title;
    private String subtitle;

    public GameRankTitleData(int type, BaseData gameInfo, String title, int pos) {
        super.type = type;
        this.title = title;
    }

    @Override public void setHighlighted(boolean highlighted) {

    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "GameRankTitleData{" +
                "title='" + title + '\'' +
                '}';
    }
}
