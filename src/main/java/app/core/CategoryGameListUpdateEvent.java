/*
 * Event object that carries only a source string, and that string is visible only through
 * toString.
 */
package app.core;

public class CategoryGameListUpdateEvent {
    private String from;

    public CategoryGameListUpdateEvent(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "CategoryGameListUpdateEvent{" +
                "from='" + from + '\'' +
                '}';
    }
}
