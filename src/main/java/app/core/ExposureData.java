package app.core;

import java.util.List;
import java.util.Map;

/**
 * What a card shows at the moment of an exposure report: the card's id, its position in the page
 * and its trace id, and the items that are on screen.
 */
public class ExposureData {
    public long cardId;
    public int cardPos;
    public String traceId;
    public List<ExposureItem> items;

    /**
     * Takes the card's id, position and trace id (cards carry their trace id as their jump url).
     * The page's stat params are accepted for the card containers' calls and not kept.
     */
    public ExposureData(Map<String, String> pageStatParams, CardDto card) {
        if (card != null) {
            this.cardId = card.getCardId();
            this.cardPos = card.getCardIndex();
            this.traceId = card.getJumpUrl();
        }
    }
}
