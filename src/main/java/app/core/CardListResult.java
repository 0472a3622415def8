package app.core;

import java.util.List;

/**
 * One loaded page of a card list: its cards, whether it was the last page, and where it came from.
 */
public class CardListResult {
    private List<CardDto> cards;
    private boolean end;
    private boolean loaded;
    private String source;
    private String odsId;
    private String reportExtData;

    public List<CardDto> getCards() {
        return cards;
    }

    public void setCards(List<CardDto> cards) {
        this.cards = cards;
    }

    public List<CardDto> getCardList() {
        return cards;
    }

    public void setCardList(List<CardDto> cardList) {
        this.cards = cardList;
    }

    /** The cards of a game list page. */
    public List<CardDto> getGameList() {
        return cards;
    }

    public boolean isEnd() {
        return end;
    }

    /** A null end flag counts as not the end. */
    public void setEnd(Boolean end) {
        this.end = end != null && end;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Where the page came from, e.g. "search_result" or "search_recommend". */
    public void setSource(String source) {
        this.source = source;
    }

    public String getPageType() {
        return source;
    }

    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    public void setReportExtData(String reportExtData) {
        this.reportExtData = reportExtData;
    }
}
