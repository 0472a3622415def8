package app.core;

import android.content.Context;

/**
 * Builds the battle player card for the current theme and fills it.
 */
public class UserInfoDialogFactory {

    public static UserInfoDialog create(Context context, PlayerHeadInfo info) {
        UserInfoDialog dialog = new UserInfoDialog(context);
        dialog.refresh(context, info);
        return dialog;
    }
}
