/*
 * Exposes a result LiveData and fills it by fetching an account entity. load detaches any earlier
 * dbSource, then adds the fetch LiveData as a source of result with a FetchObserver.
 * setResultValue writes to result only when the helper comparison reports the new value as
 * different, which avoids redundant emissions.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;

public abstract class NetworkBoundResource<ResultType, RequestType>
        implements Resource<ResultType> {

    public final com.platform.usercenter.basic.core.mvvm.c executor = com.platform.usercenter.basic.core.mvvm.c.b();
    public final androidx.lifecycle.MediatorLiveData<com.platform.usercenter.basic.core.mvvm.i<ResultType>> result = new androidx.lifecycle.MediatorLiveData<>();

    /**
     * Removed from result on each load if set; this class never assigns it.
     */
    public LiveData<ResultType> dbSource;

    public abstract boolean shouldFetch(ResultType data);

    public static void setResultValue(
            NetworkBoundResource target,
            com.platform.usercenter.basic.core.mvvm.i value) {
        // Writes only when this check returns false for the current and new values.
        if (!com.platform.usercenter.basic.core.mvvm.h.a(target.result.getValue(), value)) {
            target.result.setValue(value);
        }
    }

    @Override
    public LiveData<com.platform.usercenter.basic.core.mvvm.i<ResultType>> asLiveData() {
        return result;
    }

    @Override
    public void load() {
        if (dbSource != null) {
            result.removeSource(dbSource);
        }
        // The account entity resource is the only implementation; fetch through its data source.
        AccountEntityResource resource = (AccountEntityResource) this;
        AccountDataSource dataSource = resource.repository.dataSource;
        IpcAccountEntity accountEntity = resource.accountEntity;
        LiveData data = new AccountEntityCall(dataSource, accountEntity).fetch();
        // The FetchObserver gets both this resource and the fetch LiveData as it receives the
        // fetch's updates.
        result.addSource(data, new FetchObserver(this, data));
    }
}
