package com.ixtavio.mobad.base;

/**
 * Outcome of the ad SDK's init.
 */
public interface InitCallback {
    void onSuccess();

    void onFailed(String msg);
}
