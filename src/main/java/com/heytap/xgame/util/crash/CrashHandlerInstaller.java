package com.heytap.xgame.util.crash;

import app.core.ContextHelper;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;

public class CrashHandlerInstaller {
   private static boolean installed = false;

   /**
    * Main process only, and once. installed is set before initialize, so a throwing initialize is
    * never retried. An existing default handler is kept as the crash handler's next one.
    */
   public static void install(Context context, String appId) {
      if (!AppContextHolder.isSubProcess(context)) {
         if (!installed) {
            installed = true;
            boolean initialized = ContextHelper.initialize(context, appId);
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(initialized));

         }
      }
   }
}
