package app.core;

import java.util.List;

/**
 * Hears what the cards of a list show: batches of exposed cards, and how far a paging card's item
 * is in view. Also told when the list is refreshed or scrolls, when its data changes, and when it
 * stops or goes away.
 *
 * The card containers report batches under several names; those default methods pass on to
 * onExposure, and the paging card's calls to the item methods.
 */
public interface CardExposeListener {

    void onExposure(List<ExposureData> exposureDataList);

    /** The item is partly in view; ratio is its visible fraction. */
    void onExposeRatioChanged(ResourceDto resourceDto, float ratio);

    /** The item has settled in view. */
    void onExposeEnd(ResourceDto resourceDto);

    void onRefresh();

    void onDataChanged();

    void onStop();

    void onDestroy();

    default void onExpose(List<ExposureData> exposureDataList) {
        onExposure(exposureDataList);
    }

    default void doExposure(List<ExposureData> exposureDataList) {
        onExposure(exposureDataList);
    }

    default void onCardExposure(List<ExposureData> exposureDataList) {
        onExposure(exposureDataList);
    }

    default void reportExposure(List<ExposureData> exposureDataList) {
        onExposure(exposureDataList);
    }

    default void onPartExpose(ResourceDto resourceDto, float ratio) {
        onExposeRatioChanged(resourceDto, ratio);
    }

    default void onCardExpose(ResourceDto resourceDto) {
        onExposeEnd(resourceDto);
    }

    /** The adapter's data changed. */
    default void onDataSetChanged() {
        onDataChanged();
    }

    /** The list stopped scrolling: what is on screen now counts as shown. */
    default void onScrollIdle() {
        onRefresh();
    }

    /** The list starts scrolling; nothing settles in view while it moves. */
    default void onScrollStart() {
    }

    /** The list scrolled by a step. */
    default void onScroll() {
    }
}
