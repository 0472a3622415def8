/*
 * Presents a platform back/forward list as the TBL type; every query reads the wrapped list, so
 * the answers are whatever that list reports at the time.
 */
package com.heytap.tbl.webkit;

import android.webkit.WebHistoryItem;

/**
 * Back/forward history of the TBL WebView: a view of the platform list it was made from.
 */
public class WebBackForwardList extends android.webkit.WebBackForwardList {

    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        return list.getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return list.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getItemAtIndex(int index) {
        return list.getItemAtIndex(index);
    }

    @Override
    public int getSize() {
        return list.getSize();
    }

    /**
     * The copy wraps the same platform list rather than copying its items, so the clone and the
     * original give the same answers.
     */
    @Override
    protected WebBackForwardList clone() {
        return new WebBackForwardList(list);
    }
}
