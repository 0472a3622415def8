/*
 * Starts a transaction through the shared transaction manager on either the computation or the I/O
 * scheduler, both obtained from ServiceComponents.
 */
package app.core;

import com.nearme.transaction.BaseTransaction;

public class TransactionHelper {

    public static void runOnComputation(BaseTransaction transaction) {
        ServiceComponents.getTransactionManager().startTransaction(transaction, ServiceComponents.getSchedulers().computation());
    }
    public static void runOnIo(BaseTransaction transaction) {
        ServiceComponents.getTransactionManager().startTransaction(transaction, ServiceComponents.getSchedulers().io());
    }
}
