/*
 * Receives the tapped view and its MoreItem from a page of the panel.
 */
package com.nearme.play.sdk.more;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, MoreItem item);
}
