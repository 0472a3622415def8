package app.core;

import android.view.Gravity;

/**
 * Snaps a horizontal card list so that an item starts at the list's left padding.
 */
public class RecyclerSnapHelper extends SnapHelper {

    public RecyclerSnapHelper() {
        super(Gravity.START, false, null);
    }
}
