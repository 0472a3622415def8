/*
 * Keeps the current game runtime behind a weak reference and replaces it on each initRuntime call.
 * Any live previous runtime gets done() first, then a new RuntimeManager is set up and handed to
 * the caller. getRuntime returns null before the first init or once the runtime has been
 * garbage-collected.
 */
package com.nearme.instant.game;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class InstantGame {
  /**
   * Weak, so this holder does not keep the runtime alive; the caller must keep its own reference.
   */
  private static WeakReference<InstantGameRuntime> runtimeRef;

  public static InstantGameRuntime getRuntime() {
    return runtimeRef != null ? runtimeRef.get() : null;
  }

  public static void initRuntime(
      Context context,
      String packageName,
      Bundle extras,
      InstantGameRuntime.RuntimeCallback callback) {
    if (runtimeRef != null) {
      InstantGameRuntime runtime = runtimeRef.get();
      if (runtime != null) {
        runtime.done();
      }
    }
    RuntimeManager runtime = new RuntimeManager();
    // The reference is published before initStorage, so getRuntime returns the new runtime even
    // when init fails.
    runtimeRef = new WeakReference<InstantGameRuntime>(runtime);
    try {
      runtime.initStorage(context, packageName, extras, callback);
      // Reached only if initStorage returns normally; an exception from initStorage or from
      // onRuntimeReady goes to onFailure.
      callback.onRuntimeReady(runtime);
    } catch (Exception e) {
      callback.onFailure(e);
    }
  }
}
