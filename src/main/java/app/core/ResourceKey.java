/*
 * A key made of an id, a name and an optional extra, compared by value in equals and hashCode.
 */
package app.core;

import android.text.TextUtils;

public class ResourceKey {
    public String id;
    private String extra;
    public String name;
    public ResourceKey(String id, String name) {
        this.id = id;
        this.name = name;

    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey resourceKey = (ResourceKey) obj;
        // Two null extras count as matching.
        boolean string = TextUtils.equals(this.extra, resourceKey.extra);
        // An empty or null id or name makes the key equal to nothing, not even itself; otherwise
        // id, name and extra must all match.
        return (TextUtils.isEmpty(this.id) || TextUtils.isEmpty(this.name) || !this.id.equals(resourceKey.id) || !this.name.equals(resourceKey.name) || !string) ? false : true;
    }

    @Override
    public int hashCode() {
        // The hash covers all three fields, with null counted as 0, matching the fields that
        // equals compares.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }

}
