/*
 * Callback for a click on an item view, with its position and GameInfo.
 */
package app.core;

import android.view.View;

public interface OnViewItemClickListener {
    void onItemClick(View view, int position, GameInfo gameInfo);
}
