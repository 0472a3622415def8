/*
 * A name and count pair set in the constructor and read through getters; subclasses can reach the
 * protected fields.
 */
package app.core;

public class NamedCount {
    protected int count;
    protected String name;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }
}
