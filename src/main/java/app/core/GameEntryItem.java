package app.core;

/**
 * Holds a banner element as a list item of type 0.
 */
public class GameEntryItem extends NamedItem {

    public GameEntryItem(BannerElement banner) {
        this.index = 0;
        this.data = banner;
    }
}
