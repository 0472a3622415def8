/*
 * Passes Retrofit results to CallLiveData as ApiResponse values. postValue lets a background
 * callback thread publish them, and every HTTP response, error codes included, arrives through
 * onResponse.
 */
package app.core;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResponseCallback<T> implements Callback<T> {
    final CallLiveData callLiveData;

    ResponseCallback(CallLiveData liveData) {
        this.callLiveData = liveData;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<T> call, Throwable t) {
        this.callLiveData.postValue(new com.platform.usercenter.basic.core.mvvm.ApiResponse(call, t));
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<T> call, Response<T> response) {
        this.callLiveData.postValue(new com.platform.usercenter.basic.core.mvvm.ApiResponse(call, response));
    }
}
