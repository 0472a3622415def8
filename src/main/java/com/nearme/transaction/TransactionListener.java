package com.nearme.transaction;

import app.core.KeepAnnotation;

/**
 *
 * 使用起来需要注意，防止指针还没销毁，但更新UI异常。 还有就是一定要学会取消任务
 *
 * @deprecated use #TransactionEndListener instead .
 */
@KeepAnnotation
@Deprecated
public interface TransactionListener<T> {

    /**
     * The callback for transation success
     */
    void onTransactionSucess(int transationType, int id, int code, T fetchedData);

    /**
     * when transation failed, give you err code and msg
     */
    void onTransactionFailed(int transationType, int id, int code, Object msg);

}
