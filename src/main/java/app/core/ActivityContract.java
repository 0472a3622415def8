/*
 * Converts an input into an Intent to launch, and turns a result code plus returned Intent back
 * into an output of type O. Subclasses can also hand back a ready value wrapped in
 * SynchronousResult.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityContract<I, O> {
    public abstract Intent createIntent(Context context, @SuppressLint("UnknownNullness") I input);

    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int i, Intent intent);

    /**
     * Returns null by default; subclasses override this to supply a value wrapped in
     * SynchronousResult.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, @SuppressLint("UnknownNullness") I i) {
        return null;
    }

    /**
     * Holds one value of type T, which may be null, set once in the constructor.
     */
    public static final class SynchronousResult<T> {
        @SuppressLint({"UnknownNullness"})
        private final T value;

        public SynchronousResult(@SuppressLint({"UnknownNullness"}) T value) {
            this.value = value;
        }

        @SuppressLint({"UnknownNullness"})
        public T getValue() {
            return this.value;
        }
    }
}
