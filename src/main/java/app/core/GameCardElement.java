/*
 * Data holder for one game card on a list page: the card's identity and display texts, its games,
 * and the paging state used to fetch more. The constructor fixes the element type to GAME_CARD,
 * which tells this card apart from other PageElement kinds. All other state goes through plain
 * setters that do no checks.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.GamePageElementType;

import java.util.List;

/**
 * A card of games on a game-list page, with the page of its games shown so far.
 */
public class GameCardElement extends PageElement {
    /**
     * The list is stored as given by reference, so a caller that later changes that list also
     * changes this card's games.
     */
    private List<GameInfo> games;
    /**
     * Boxed, so null (not stated) is distinct from false.
     */
    private Boolean haveMore;
    private int position;
    /**
     * Starts at 0 like the other int fields until a setter assigns it.
     */
    private int pageNo;
    private String cardName;
    private String cardDes;
    private String iconUrl;
    /**
     * Boxed like haveMore, so it can be null when unset, unlike the primitive fields.
     */
    private Integer cardType;
    private long cardId;
    private int cardIndex;
    /**
     * Defaults to false until setEnabled(true) is called.
     */
    private boolean enabled;
    private String title;
    private String description;

    public GameCardElement() {
        // The element type is fixed here at construction and is not changed anywhere in this
        // class.
        super(GamePageElementType.GAME_CARD);
    }

    public List<GameInfo> getGames() {
        return games;
    }

    public void setGames(List<GameInfo> games) {
        this.games = games;
    }

    public Boolean getHaveMore() {
        return haveMore;
    }

    public void setHaveMore(Boolean haveMore) {
        this.haveMore = haveMore;
    }

    /**
     * position and cardIndex are separate fields; setting one does not change the other.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardDes() {
        return cardDes;
    }

    public void setCardDes(String cardDes) {
        this.cardDes = cardDes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public int getCardIndex() {
        return cardIndex;
    }

    public void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
