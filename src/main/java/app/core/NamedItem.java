/*
 * Abstract base holding an index, a name and an untyped data object; only the name has a setter,
 * while subclasses or same-package code write index and data directly.
 */
package app.core;

public abstract class NamedItem {

    protected int index;
    private String name;
    protected Object data;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public void setName(String name) {
        this.name = name;
    }
}
