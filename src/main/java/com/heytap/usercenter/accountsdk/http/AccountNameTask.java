package com.heytap.usercenter.accountsdk.http;

/**
 * The account-info request of the account SDK, seen by its caller through the callback.
 */
public class AccountNameTask {

    /**
     * Progress of one account request: start, loading, then the result (the SDK's SignInAccount).
     */
    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T result);
    }
}
