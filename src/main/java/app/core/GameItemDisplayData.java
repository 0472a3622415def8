/*
 * Wraps a GameInfo as display data and adds an integer background style chosen by the caller.
 * toString reports the style together with the inherited gameInfo.
 */
package app.core;

public class GameItemDisplayData extends GameItemData {
    private int backgroundStyle;

    public GameItemDisplayData(GameInfo data, int style) {
        super(data);
        gameData = data;
        backgroundStyle = style;

    }

    public int getBackgroundStyle() {
        return backgroundStyle;
    }

    @Override
    public String toString() {
        return "GameItemDisplayData{" +
                "backgroundStyle=" + backgroundStyle +
                ", gameInfo=" + gameInfo +
                '}';
    }
}
