package app.core;

import android.content.Context;

/**
 * Client of the system app updater ("SAU"): the updater app of the phone downloads new versions of
 * installed apps and this client shows its prompt for the app. The version, size and notes of that
 * prompt come from the updater service; without a reachable updater there is nothing to prompt
 * for, so show() shows nothing.
 */
public class ThemeUtils {
    private final Context context;
    private final int dialogStyle;
    private final Integer themeColor;
    private final int mode;

    private ThemeUtils(Builder builder) {
        this.context = builder.context;
        this.dialogStyle = builder.dialogStyle;
        this.themeColor = builder.themeColor;
        this.mode = builder.mode;
    }

    /** Shows the updater's prompt when the updater holds a newer version of this app. */
    public void show() {
        // No system updater service is bound from this build, so no update is known.
    }

    public static class Builder {
        private final Context context;
        private final int dialogStyle;
        private Integer themeColor;
        private int mode;

        public Builder(Context context, int dialogStyle) {
            this.context = context;
            this.dialogStyle = dialogStyle;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public ThemeUtils create() {
            return new ThemeUtils(this);
        }
    }

    /** The alert dialog theme of the upgrade dialogs. */
    public static int getDialogTheme() {
        return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
