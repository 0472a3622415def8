package app.core;

/**
 * Told when the user tries to pick more friends than a share allows; the screen then shows the
 * out-of-limit dialog.
 */
public interface LimitListener {
    default void onSelectLimitReached() {
        showLoadingDialog();
    }

    default void showLoadingDialog() {
    }
}
