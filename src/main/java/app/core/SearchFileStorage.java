/*
 * Caches search result bytes in a file named search_rec_cache under the cache directory. search
 * reads that file on the io scheduler and, on the main thread, passes every registered listener
 * either the bytes with the keyword or the error message. saveResult writes bytes back through
 * StatTaskExecutor. Read subscriptions are held in disposables until clearListeners disposes them.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.nearme.play.log.QGLog;

import java.io.File;
import java.util.List;

public class SearchFileStorage extends BaseListenerHost<byte[], String> {
    private final File searchCacheFile;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public SearchFileStorage(Context context) {
        super(context);
        // Falls back to the current activity when no context was supplied.
        if (getContext() == null) {
            this.context = ActivityStack.getCurrentActivity();
        }
        this.searchCacheFile = new File(getContext().getCacheDir(), "search_rec_cache");
        FileHelper.initFile(this.searchCacheFile.getName());

    }

    @Override
    protected void clearListeners() {
        super.clearListeners();
        // After this, disposables is null, so search must not be called again.
        this.disposables.dispose();
        this.disposables = null;
    }

    @SuppressLint({"CheckResult"})
    public void search(final String keyword) {
        QGLog.debug("@search_FileStorage", "request");
        this.disposables.add(io.reactivex.Observable.fromCallable(() -> FileHelper.readFile(SearchFileStorage.this.searchCacheFile.getPath())).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(bs -> {
            for (BaseListenerHost.Listener<byte[], String> m : SearchFileStorage.this.getListeners()) {
                m.onResult(bs, keyword);
            }
            QGLog.debug("@search_FileStorage", "onSuccess: " + bs);
        }, e -> {
            for (BaseListenerHost.Listener<byte[], String> m : SearchFileStorage.this.getListeners()) {
                // The error's message may be null.
                m.onError(e.getMessage());
            }
            QGLog.debug("@search_FileStorage", "onError: " + e);
        }));
    }


    public void saveResult(byte[] bArr) {
        StatTaskExecutor.execute(() -> FileHelper.writeFile(bArr, SearchFileStorage.this.searchCacheFile.getPath()));
        QGLog.debug("@search_FileStorage", "saveResult");
    }
}
