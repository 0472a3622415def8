package app.core;

/**
 * The stat context of a search screen that its list reports clicks with: the search session, where
 * the keyword came from (typed, history, hint...), the module and the keyword.
 */
public interface StatInfoProvider {
    String getSessionId();

    String getFrom();

    String getStatModule();

    String getKeyword();
}
