/*
 * Mutable pair whose code is 0 and whose name is null until set.
 */
package app.core;

public final class NameCodePair {
    private int code;
    private String name;

    public final int getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
