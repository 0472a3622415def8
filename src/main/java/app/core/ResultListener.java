/*
 * Sends upgrade dialog actions to the optional ThemeUtils callback and then to UpgradeFlow: -2
 * cancels, -1 confirms, and other values do nothing.
 */
package app.core;

final class ResultListener implements UpgradeDialog.ActionListener {
    @Override
    public final void onAction(int action) {
        UpgradeCallback callback = ThemeUtils.getUpgradeCallback();
        if (action != -2) {
            if (action == -1) {
                if (callback != null) {
                    callback.onConfirm();
                }
                UpgradeFlow.INSTANCE.onConfirm();
            }
        } else {
            if (callback != null) {
                callback.onCancel();
            }
            UpgradeFlow.INSTANCE.onCancel();
        }
    }
}
