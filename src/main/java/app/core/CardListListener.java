package app.core;

/**
 * Where the user came from, for the "pre_*" fields of the stats sent from the next page: the
 * module, page, card and resource of the last click in a card list.
 */
public interface CardListListener {

    String getModuleId();

    String getPageId();

    String getCardId();

    String getCardPosition();

    String getResId();

    String getResPosition();
}
