package app.core;

/**
 * One exposed item of a card: the item and its position in the card.
 */
public class ExposureItem {
    private final int position;
    private final ResourceDto resourceDto;
    /** The page of a banner the item showed on; -1 when the card has no pages. */
    private int pageIndex = -1;

    public ExposureItem(int position, ResourceDto resourceDto) {
        this.position = position;
        this.resourceDto = resourceDto;
    }

    public int getPosition() {
        return position;
    }

    /** The position of the item inside its card; the same as getPosition. */
    public int getPositionInParent() {
        return position;
    }

    public ResourceDto getResourceDto() {
        return resourceDto;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
