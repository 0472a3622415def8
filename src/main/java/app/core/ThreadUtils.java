/*
 * Runs a runnable either on the main thread or in the background as a transaction. On the main
 * thread it runs inline if already there and is posted otherwise. Both methods ignore null.
 */
package app.core;

import android.os.Looper;

import com.nearme.transaction.BaseTransaction;

public class ThreadUtils {

    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            MainHandlerProvider.getInstance().getMainHandler().post(runnable);
        }
    }

    /**
     * Runs the runnable as a transaction.
     */
    public static void runInBackground(final Runnable runnable) {
        if (runnable == null) {
            return;
        }

        BaseTransaction<Void> transaction = new BaseTransaction<Void>() {
            @Override
            protected Void onTask() {
                runnable.run();
                return null;
            }
        };
        // The transaction yields null, so any outcome has to come through the runnable itself.
        com.nearme.transaction.TransactionManager.getInstance().startTransaction(transaction);
    }
}
