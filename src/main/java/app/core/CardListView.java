package app.core;

/**
 * A page that shows a card list and hands its list view to whoever asks once the view exists.
 */
public interface CardListView {
    void setListViewCallback(ListViewCallback callback);
}
