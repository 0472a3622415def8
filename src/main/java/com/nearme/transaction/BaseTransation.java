package com.nearme.transaction;

/**
 * A transaction that TransactionManager starts and identifies by the id it returns; it runs and
 * reports exactly as BaseTransaction does.
 */
public abstract class BaseTransation<T> extends BaseTransaction<T> {

    public BaseTransation() {
        super();
    }

    public BaseTransation(int type, Priority priority) {
        super(type, priority);
    }
}
