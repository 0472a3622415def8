/*
 * Carries a list of names and a list of integer ids. Both are stored as given, without copying
 * them or comparing their sizes.
 */
package com.nearme.play.common.event;

import java.util.List;

public final class StringIntListEvent {
    private List<String> names;
    private List<Integer> ids;

    public StringIntListEvent(List<String> names, List<Integer> ids) {
        this.names = names;
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public List<String> getNames() {
        return names;
    }
}
