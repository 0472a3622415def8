package app.core;

import com.oplus.play.module.search.SearchRepository;

/**
 * Hands what the user types in the search box to the search state: the latest input is the user
 * input word that the suggestion requests and the search stats carry.
 */
public class SearchHelper {

    public static SearchHelper create() {
        return new SearchHelper();
    }

    public void updateInput(String word) {
        SearchRepository.getInstance().setUserInputWord(word);
    }
}
