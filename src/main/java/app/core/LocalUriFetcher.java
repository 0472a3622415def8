/*
 * A Glide data fetcher base that loads a T from a content URI through two subclass hooks:
 * loadFromUri opens the data and closeData releases it. The loaded value is kept in a field so
 * cleanup can close it later. cancel does nothing, and every result is reported as local data.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
   private T data;
   private final ContentResolver contentResolver;
   private final Uri uri;

   public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
      this.contentResolver = contentResolver;
      this.uri = uri;
   }

  protected abstract void closeData(T data) throws IOException;

   @Override
   public void cancel() {
   }

   @Override
   public void cleanup() {
      T currentData = this.data;
      if (currentData != null) {
         try {
            // An IOException while closing is swallowed, so cleanup never throws.
            this.closeData(currentData);
         } catch (IOException e) {
         }
      }

   }

   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   @Override
   public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
      try {
         // Only FileNotFoundException becomes onLoadFailed. Otherwise the stored value is handed
         // to onDataReady as loadFromUri returned it.
         this.data = this.loadFromUri(this.uri, this.contentResolver);
      } catch (FileNotFoundException e) {
         Log.isLoggable("LocalUriFetcher", 3);
         callback.onLoadFailed(e);
         return;
      }

      callback.onDataReady(this.data);
   }

   protected abstract T loadFromUri(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
