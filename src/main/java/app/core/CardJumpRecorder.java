package app.core;

/**
 * Remembers the card whose "more" link the user opened last (set just before the route opens).
 */
public class CardJumpRecorder {
    private static final CardJumpRecorder INSTANCE = new CardJumpRecorder();

    private CardDto lastCard;

    public static CardJumpRecorder getInstance() {
        return INSTANCE;
    }

    public void setLastCard(CardDto card) {
        this.lastCard = card;
    }
}
