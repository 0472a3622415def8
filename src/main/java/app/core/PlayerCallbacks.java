/*
 * View callbacks for retry, back, dismiss, loading and enabled state, plus a dialog reporting
 * success or failure.
 */
package app.core;

public interface PlayerCallbacks extends BaseView {
    void onRetry();
    void showDialog(String title, Callback2 defaultCallback);

    void setLoading(boolean isLoading);

    void setEnabled(boolean enable);
    void dismiss();
    void onBack();
    interface Callback2 {
        void onSuccess();

        void onFail();
    }
}
