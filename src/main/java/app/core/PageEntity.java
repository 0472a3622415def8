package app.core;

import java.util.List;

/**
 * A game page as the server sent it: its version and its elements in order.
 */
public class PageEntity {
    private String version;
    private List<PageElement> elements;

    public void setVersion(String version) {
        this.version = version;
    }

    public List<PageElement> getElements() {
        return elements;
    }

    public void setElements(List<PageElement> elements) {
        this.elements = elements;
    }
}
