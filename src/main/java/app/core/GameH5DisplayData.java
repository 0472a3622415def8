/*
 * Display item that wraps an H5Element record and sets its inherited index to 2, which toString
 * prints as the type.
 */
package app.core;

public class GameH5DisplayData extends NamedItem {


    public GameH5DisplayData(H5Element bannerRecord) {
        this.index = 2;
        this.data = bannerRecord;
    }

    @Override
    public String toString() {
        return "GameH5DisplayData{type=" + index + ", data=" + data + '}';
    }
}
