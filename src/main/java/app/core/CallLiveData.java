package app.core;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

class CallLiveData<T> extends LiveData {
    final Call call;
    final AtomicBoolean started = new AtomicBoolean(false);

    CallLiveData(LiveDataCallAdapter adapter, Call call) {
        this.call = call;
    }

    @Override // androidx.lifecycle.LiveData
    protected void onActive() {
        super.onActive();
        // compareAndSet makes sure the call is enqueued at most once, however often onActive() runs.
        if (this.started.compareAndSet(false, true)) {
            this.call.enqueue(new ResponseCallback(this));
        }
    }
}
