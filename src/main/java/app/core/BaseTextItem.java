/*
 * Text items expose a title and tags; getKey returns null unless overridden.
 */
package app.core;

public abstract class BaseTextItem implements TaskFilter {
    public abstract String getTitle();
    public abstract String[] getTags();

    @Override
    public String getKey() {
        return null;
    }
}
