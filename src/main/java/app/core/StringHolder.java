/*
 * Mutable ValueAccessor that holds one String, which stays null until setValue is called.
 */
package app.core;

public class StringHolder implements ValueAccessor {

    private String value;

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
