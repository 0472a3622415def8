/*
 * Lists the device's JPEG and PNG images from MediaStore, newest first, and hands them to a
 * ScanCallback. start runs the query on the io scheduler and turns each cursor row into an
 * ImageItem. It then emits a single ImageDirectory named "/" holding all of them, delivered on the
 * main thread as onScanResult(0, directory). Any exception in the query, including a null cursor,
 * reaches onError and is reported as onScanResult(1, null). start, cancel and the observer all
 * share the callback field, so clearing it in cancel silences any result still in flight.
 */
package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContentResolverCompat;
import androidx.core.os.CancellationSignal;

import com.nearme.play.imagepicker.vo.ImageDirectory;
import com.nearme.play.imagepicker.vo.ImageItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ImageScanner {

    /**
     * Read on the main thread when a result arrives; when it is null, nobody is notified.
     */
    private ScanCallback callback;

    private CancellationSignal cancellationSignal;
    private String scanTag = "";

    /**
     * Cancelling the signal aborts a running ContentResolver query. Nulling the callback makes the
     * observer drop any onNext or onError that follows.
     */
    public void cancel() {
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }
        this.cancellationSignal = null;
        this.callback = null;
    }

    public void start(final Context context, ScanCallback callback) {
        PickerLog.debug("picker.ImageScanner", "start, callback=" + callback);
        // Stored before the null check, so start(context, null) also clears an earlier callback,
        // and no scan runs.
        this.callback = callback;
        if (callback == null) {
            PickerLog.debug("picker.ImageScanner", "start callback == null, return");
            return;
        }
        // Each start gets a new signal, which the query reads through the outer instance.
        this.cancellationSignal = new CancellationSignal();
        Observable.create(new ObservableOnSubscribe<ImageDirectory>() {
            @Override
            public void subscribe(ObservableEmitter<ImageDirectory> emitter) throws Exception {
                long startTime = System.currentTimeMillis();
                String startMessage = "startScan subscribe:" + startTime;
                String[] mimeTypes = {"image/jpeg", "image/png"};
                Cursor cursor = ContentResolverCompat.query(context.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{"_display_name", "_data", "_size", "width", "height", "_id", "mime_type",
                        "date_modified"}, "mime_type=? or mime_type=?", mimeTypes, "date_modified DESC",
                        ImageScanner.this.cancellationSignal);
                // Throwing here routes the failure to onError, so the callback receives code 1.
                if (cursor == null) {
                    throw new RuntimeException("cursor is null");
                }
                // If counting throws, the cursor is closed before rethrowing, because the
                // try-finally below has not been entered yet.
                try {
                    String countMessage = "startScan subscribe: count=" + cursor.getCount();
                } catch (RuntimeException e) {
                    cursor.close();
                    throw e;
                }
                long queryTime = System.currentTimeMillis();
                String costMessage = "startScan subscribe: beforeQuery cost:" + (queryTime - startTime);
                ArrayList list = new ArrayList<>();
                try {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    // Builds a content URI from the row id; for example, id 42 gives
                    // EXTERNAL_CONTENT_URI with /42 appended.
                    String uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString();
                    if (TextUtils.isEmpty(uri)) {
                        PickerLog.warn("picker.ImageScanner", "start, file path is empty");
                        continue;
                    }
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    list.add(new ImageItem(name, uri, size, width, height, mimeType, dateModified));
                }
                } finally {
                    cursor.close();
                }
                PickerLog.debug("picker.ImageScanner",
                        "start, add " + list.size() + " images, cost="
                        + (System.currentTimeMillis() - queryTime));
                // Only this one item is ever emitted, and onComplete is never signalled; every
                // image goes into the single "/" directory.
                emitter.onNext(new ImageDirectory("/", list));
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Observer<ImageDirectory>() {
            @Override
            public void onNext(ImageDirectory directory) {
                PickerLog.debug("picker.ImageScanner", "start, onNext " + directory);
                if (ImageScanner.this.callback != null) {
                    ImageScanner.this.callback.onScanResult(0, directory);
                }
            }

            @Override
            public void onError(Throwable e) {
                PickerLog.error("picker.ImageScanner", "start, onError " + e.getMessage());
                e.printStackTrace();
                if (ImageScanner.this.callback != null) {
                    ImageScanner.this.callback.onScanResult(1, null);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                PickerLog.debug("picker.ImageScanner", "start, onSubscribe");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
