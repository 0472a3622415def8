/*
 * Runnable that applies the DEFAULT_KEY entry of the stored ThemeUtils; the task argument is
 * accepted but not stored.
 */
package app.core;

final class RunnableAction implements Runnable {
    final ThemeUtils themeUtils;

    RunnableAction(ThemeUtils.Task task, ThemeUtils themeUtils) {
        this.themeUtils = themeUtils;
    }

    @Override
    public final void run() {
        ThemeUtils.getEntry(this.themeUtils, ThemeUtils.DEFAULT_KEY).apply();
    }
}
