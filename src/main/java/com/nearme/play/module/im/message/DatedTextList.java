/*
 * Wraps a list of DatedText entries, storing and returning the given list reference, which may be
 * null.
 */
package com.nearme.play.module.im.message;

import java.util.List;

public class DatedTextList {
    private List<DatedText> items;

    public List<DatedText> getItems() {
        return items;
    }

    public void setItems(List<DatedText> items) {
        this.items = items;
    }
}
