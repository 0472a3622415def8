package app.core;

/**
 * Told the adapter position of the item a horizontal card list snapped to.
 */
public interface OnSnapListener {

    void onSnap(int position);
}
