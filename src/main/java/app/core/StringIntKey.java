/*
 * Immutable pair of a string and an int, usable as a map key. equals compares type first and then
 * key, and hashCode combines both as key hash times 31 plus type. The key must be non-null, since
 * equals and hashCode call methods on it.
 */
package app.core;

public class StringIntKey {

    public final String key;
    public final int type;

    public StringIntKey(String key, int type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringIntKey)) {
            return false;
        }

        StringIntKey that = (StringIntKey) o;

        if (this.type != that.type) {
            return false;
        }

        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + type;
    }
}
