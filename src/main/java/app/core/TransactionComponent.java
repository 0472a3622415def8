/*
 * Registers as the component named "transaction" and forwards every transaction call to the shared
 * TransactionManager singleton, so all instances schedule through one manager. Destroy and initial
 * do nothing, so no setup is needed before use. Each start method passes its scheduler, delay and
 * time unit through unchanged.
 */
package app.core;

import android.content.Context;

import com.nearme.IComponent;
import com.nearme.scheduler.IScheduler;
import com.nearme.transaction.BaseTransaction;
import com.nearme.transaction.BaseTransation;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.ITransactionInterceptor;
import com.nearme.transaction.ITransactionManager;
import com.nearme.transaction.TransactionManager;

import java.util.concurrent.TimeUnit;

public class TransactionComponent implements IComponent, ITransactionManager {
    @Override
    public void destroy() {
    }

    @Override
    public String getComponentName() {
        return "transaction";
    }

    @Override
    public void initial(Context context) {
    }

    /**
     * Cancellation is by ITagable, through the same singleton manager that started the work.
     */
    @Override
    public void cancel(ITagable transaction) {
        TransactionManager.getInstance().cancel(transaction);
    }

    @Override
    public void setInterceptor(ITransactionInterceptor interceptor) {
        // The interceptor is set on the singleton, so it affects transactions started through any
        // instance.
        TransactionManager.getInstance().setInterceptor(interceptor);
    }

    @Override
    public void startTransaction(BaseTransaction transaction) {
        TransactionManager.getInstance().startTransaction(transaction);
    }

    @Override
    public void startTransaction(BaseTransaction transaction, IScheduler scheduler) {
        TransactionManager.getInstance().startTransaction(transaction, scheduler);
    }

    @Override
    public void startTransaction(BaseTransaction transaction, IScheduler scheduler, long delay, TimeUnit unit) {
        TransactionManager.getInstance().startTransaction(transaction, scheduler, delay, unit);
    }

    /**
     * BaseTransation calls return the int the manager gives back, unlike the void BaseTransaction
     * overloads.
     */
    @Override
    public int startTransaction(BaseTransation transation) {
        return TransactionManager.getInstance().startTransaction(transation);
    }

    @Override
    public int startTransaction(BaseTransation transation, IScheduler scheduler) {
        return TransactionManager.getInstance().startTransaction(transation, scheduler);
    }

    @Override
    public int startTransaction(BaseTransation transation, IScheduler scheduler, long delay, TimeUnit unit) {
        return TransactionManager.getInstance().startTransaction(transation, scheduler, delay, unit);
    }
}
