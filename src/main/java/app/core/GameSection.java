/*
 * Pairs a title with a list of chat messages; only the list has a getter.
 */
package app.core;

import java.util.List;

public final class GameSection {
    private List<ImChatMessage> items;
    private String title;
    
    public GameSection(String title, List<ImChatMessage> items) {
        this.title = title;
        this.items = items;
    }
    
    public List<ImChatMessage> getItems() {
        return this.items;
    }
}
