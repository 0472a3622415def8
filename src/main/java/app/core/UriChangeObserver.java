/*
 * Watches one content URI. When a matching change arrives, it queries that URI, hands the extras
 * and the cursor to a mapper, and then unregisters itself. All instances share one background
 * handler thread for their callbacks, which is created on first use and created again if it has
 * stopped. Only the application context is kept.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.fenrenia.oaps.OapsQueryHelper;

import java.util.Map;

public class UriChangeObserver extends ContentObserver {
   private static Handler callbackHandler = null;
   private static final Object threadLock = new Object();
   private static HandlerThread callbackThread = null;
   private Context context = null;
   private CursorMapper listener = null;
   private Map<String, Object> extras = null;
   private Uri uri = null;

   public UriChangeObserver(Context context, Map<String, Object> extras, CursorMapper listener, Uri uri) {
      super(getCallbackHandler());
      if (context != null) {
         this.context = context.getApplicationContext();
      }

      this.listener = listener;
      this.extras = extras;
      this.uri = uri;
   }

   protected static Handler getCallbackHandler() {
      synchronized(threadLock) {
         // Locking makes concurrent constructors share a single thread, and a thread that is no
         // longer alive is replaced together with its handler.
         if (callbackThread == null || !callbackThread.isAlive()) {
            callbackThread = new HandlerThread("oaps_callback");
            callbackThread.start();
            callbackHandler = new Handler(callbackThread.getLooper());
         }

         return callbackHandler;
      }
   }

   @Override
   public void onChange(boolean selfChange) {
      // With a URI, this forwards its own URI to the two-argument form, so the match check there
      // always passes. Without a URI there is nothing to match, and the observer just removes
      // itself.
      if (this.uri != null) {
         this.onChange(selfChange, this.uri);
      } else if (this.context != null) {
         this.context.getContentResolver().unregisterContentObserver(this);
      }

   }

   @Override
   public void onChange(boolean selfChange, Uri changedUri) {
      // Changes to other URIs are ignored and leave the observer registered.
      if (this.uri != null && this.uri.equals(changedUri)) {
         if (this.context != null) {
            if (this.listener != null) {
               Cursor cursor = OapsQueryHelper.query(this.context, this.extras, changedUri);
               this.listener.mapRow(this.extras, cursor);
            }

            // Unregisters even when there is no listener, so one matching change ends the
            // observation.
            this.context.getContentResolver().unregisterContentObserver(this);
         }
      }

   }
}
