package app.core;

/**
 * A game tag as the card lists show it: the tag's id and name, and the text a card prints for it.
 */
public class CardGameTag extends GameTagEntity {

    public String text;

    @Override
    public String toString() {
        return "GameTag2{id=" + id + ", name=" + name + ", text=" + text + "}";
    }
}
