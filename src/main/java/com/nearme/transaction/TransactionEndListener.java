package com.nearme.transaction;

import app.core.KeepAnnotation;

/**
 * <p/>
 *        held by a strong reference and notified only once<br/>
 *        TransactionListener is held by a weak reference
 *
 * @param <T>
 */
@KeepAnnotation
public interface TransactionEndListener<T> {

    /**
     * The callback for transation success
     */
    void onTransactionSuccess(int transationType, int id, int code, T fetchedData);

    /**
     * when transation failed, give you err code and msg
     */
    void onTransactionFailed(int transationType, int id, int code, Object msg);

}
