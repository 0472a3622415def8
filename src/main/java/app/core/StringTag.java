/*
 * Wraps a non-null string as a tag; two tags are equal only when their strings match and both are
 * exactly StringTag, not a subclass.
 */
package app.core;

public class StringTag implements TagLike {
    private final String value;

    public StringTag(String value) {
        if (value == null) {
            throw new IllegalArgumentException();
        } else {
            this.value = value;
        }
    }

    @Override
    public boolean matches(String tagSpec) {
        // Removes every space from the spec, splits it on commas and looks for an exact,
        // case-sensitive match: value "b" matches "a, b" because the spec becomes ["a","b"].
        String[] tags = tagSpec.replaceAll(" ", "").split(",");
        int count = tags.length;

        for(int index = 0; index < count; ++index) {
            String tag = tags[index];
            if (this.value.equals(tag)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && StringTag.class == o.getClass()) {
            StringTag tag = (StringTag)o;
            return this.value.equals(tag.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.getValue();
    }

    @Override
    public TagLike copy() {
        return new StringTag(this.getValue());
    }
}
