/*
 * Builds Retrofit service implementations from UCNetworkManager's shared Retrofit instance.
 */
package com.heytap.usercenter.accountsdk.http;

public class UCProviderRepository {


    public static <T> T provideAccountService(Class<T> tClass) {
        return UCNetworkManager.getInstance().getNetworkModule().getRetrofit().create(tClass);
    }


}
