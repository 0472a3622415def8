package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One recommendation card of the quit dialog: its card type (1001 a grid of games, 1002 a
 * single-row card), id, title and the games or ads it shows.
 */
public abstract class RecommendData {
    private int cardType;
    private long cardId;
    private String title;
    private List<BaseGameDto> resources = new ArrayList<>();

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BaseGameDto> getResources() {
        return resources;
    }

    public void setResources(List<BaseGameDto> resources) {
        this.resources = resources == null ? new ArrayList<BaseGameDto>() : resources;
    }

    @Override
    public String toString() {
        return "card " + cardType + " (" + cardId + ") " + title + ": " + resources;
    }
}
