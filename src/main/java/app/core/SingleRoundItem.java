package app.core;

/**
 * Holds a RankInfo as a list item of type 1.
 */
public class SingleRoundItem extends BaseData {

    /**
     * style is the card's background style, chosen by the caller.
     */
    public SingleRoundItem(RankInfo rank, int style) {
        this.index = 1;
        this.data = rank;
    }
}
