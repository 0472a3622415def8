/*
 * Callback for an item click, given the view, its position and a ResultToken.
 */
package app.core;

import android.view.View;

public interface ViewClickListener {

    void onItemClick(View view, int position, ResultToken resultToken);
}
