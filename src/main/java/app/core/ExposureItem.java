package app.core;

/**
 * One exposed item of a card: the item and its position in the card.
 */
public class ExposureItem {
    private final int position;
    private final ResourceDto resourceDto;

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
}
