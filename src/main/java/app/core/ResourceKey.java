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
        // A null extra makes this false, so such a key equals no key at all.
        boolean string = this.extra != null ? this.extra.equals(resourceKey.extra) :false;
        // Equal only when id and name are non-empty and match, and extra matches.
        return (TextUtils.isEmpty(this.id) || TextUtils.isEmpty(this.name) || !this.id.equals(resourceKey.id) || !this.name.equals(resourceKey.name) || !string) ? false : true;
    }

}
