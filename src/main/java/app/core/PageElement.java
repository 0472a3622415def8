package app.core;

import com.nearme.play.common.model.data.enumerate.GamePageElementType;

/**
 * One element of a game page (a banner, a rank, a card of games...): its kind, its id and the
 * server's element type.
 */
public class PageElement {
    private final GamePageElementType type;
    private long id;
    private Integer elementType;

    public PageElement(GamePageElementType type) {
        this.type = type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setElementType(Integer elementType) {
        this.elementType = elementType;
    }
}
