/*
 * A Retrofit call adapter that wraps each Call in a CallLiveData. That object enqueues the call
 * once it is first observed and posts an ApiResponse through ResponseCallback.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<com.platform.usercenter.basic.core.mvvm.ApiResponse<R>>> {
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override // retrofit2.CallAdapter
    public LiveData<com.platform.usercenter.basic.core.mvvm.ApiResponse<R>> adapt(Call<R> call) {
        return new CallLiveData(this, call);
    }

    /**
     * Retrofit uses this type to pick the body converter.
     */
    @Override // retrofit2.CallAdapter
    public Type responseType() {
        return this.responseType;
    }
}
