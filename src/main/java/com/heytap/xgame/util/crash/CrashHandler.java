/*
 * Handles uncaught exceptions for the process. It renders the stack trace as text, prefixes the
 * version code, the current page name and the network name joined by $$, and logs the result.
 * Depending on the constructor flag, the base info then goes either into user data or into the
 * throwable as a fake first frame. Unless isIgnorable matches, the handler that was the default
 * when this one was constructed gets the crash next, and the process exits afterwards.
 */
package com.heytap.xgame.util.crash;

import app.core.ContextHelper;
import app.core.StatisticsProvider;
import app.core.GameRuntimeLogger;
import app.core.StatisticInfo;

import android.os.Build;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.brivirel.runtime.ProviderManager;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
   /**
    * Holds the result of ContextHelper.initialize at install time and chooses where
    * uncaughtException records the base info.
    */
   private boolean reportBaseInfo = false;
   private Thread.UncaughtExceptionHandler defaultHandler;

   public CrashHandler(boolean reportBaseInfo) {
      // Read at construction: the default handler that CrashHandlerInstaller replaces, if any.
      this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      this.reportBaseInfo = reportBaseInfo;
   }

   private void fallbackToDefault() {
      AppContextHolder.exitProcess();
   }

   /**
    * Matches the crashes that are neither forwarded nor allowed to end the process: an okhttp3
    * trace with a NoSuchElementException, an okhttp3 trace with an IllegalArgumentException that
    * mentions Unexpected TLS, or a StackOverflowError through View.draw and ViewGroup.drawChild on
    * API 20 or lower. A null or empty trace never matches.
    */
   private boolean isIgnorable(Thread thread, Throwable throwable, String trace) {
      if (TextUtils.isEmpty(trace)) {
         return false;
      } else if (trace.contains("okhttp3") && (throwable instanceof IllegalArgumentException && trace.contains("Unexpected TLS") || throwable instanceof NoSuchElementException)) {
         return true;
      } else if (trace.contains("okhttp3") && throwable instanceof NoSuchElementException) {
         return true;
      } else {
         return trace.contains("android.view.View.draw") && trace.contains("android.view.ViewGroup.drawChild") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH && throwable instanceof StackOverflowError;
      }
   }

   @Override
   public void uncaughtException(Thread thread, Throwable throwable) {
      throwable.printStackTrace();
      PrintStream printStream = null;
      ByteArrayOutputStream outputStream = null;
      String message = null;

      try {
         String pageName;
         try {
            outputStream = new ByteArrayOutputStream();
            printStream = new PrintStream(outputStream);
            throwable.printStackTrace(printStream);
            byte[] bytes = outputStream.toByteArray();
            // If anything before this assignment throws, message stays null, the final isIgnorable
            // check fails, and the process still exits.
            message = new String(bytes, "UTF-8");
            StatisticsProvider reporter = (StatisticsProvider) ProviderManager.getDefault().getProvider("statistics");
            if (reporter != null) {
               pageName = reporter.getPageName();
            } else {
               pageName = "";
            }

            StatisticInfo statisticInfo = (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
            int versionCode = AppContextHolder.getVersionCode(AppContextHolder.getAppContext());
            // Example: version 120, page p and network n give the base info 120$$p$$$$n, because
            // the empty append after the second $$ leaves a doubled separator. The full message is
            // then 120$$p$$$$n$$<trace>$$Finish.
            StringBuilder builder = (new StringBuilder()).append(versionCode).append("");
            builder.append("$$").append(pageName).append("$$").append("");
            String networkName = NetworkUtil.getNetworkState(AppContextHolder.getAppContext()).getName();
            builder.append("$$").append(networkName);
            String baseInfo = builder.toString();
            builder.append("$$").append(message).append("$$").append("Finish");
            message = builder.toString();
            GameRuntimeLogger.error("Crash", message);
            if (!this.reportBaseInfo) {
               // Put the base info in front of the stack trace as a fake first frame
               StackTraceElement[] stackTrace = throwable.getStackTrace();
               if (stackTrace != null) {
                  try {
                     if (stackTrace.length >= 0) {
                        StackTraceElement[] elements = new StackTraceElement[stackTrace.length + 1];
                        for (int i = 0; i < elements.length; i++) {
                           if (i == 0) {
                              elements[i] = new StackTraceElement(baseInfo, "", "", 0);
                           } else {
                              elements[i] = stackTrace[i - 1];
                           }
                        }

                        throwable.setStackTrace(elements);
                     }
                  } catch (Exception e) {
                     // If building the new array fails, the original frames are put back.
                     throwable.setStackTrace(stackTrace);
                  }
               }
            } else {
               ContextHelper.putUserData(AppContextHolder.getAppContext(), "baseInfo", baseInfo);
            }

            Thread.UncaughtExceptionHandler handler = this.defaultHandler;
            // The previous handler receives the throwable after its stack trace was changed, and
            // it is skipped entirely for ignorable crashes.
            if (handler != null && !this.isIgnorable(thread, throwable, message)) {
               handler.uncaughtException(thread, throwable);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         if (printStream != null) {
            try {
               printStream.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if (outputStream != null) {
            try {
               outputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      } catch (Throwable t) {
         if (printStream != null) {
            try {
               printStream.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if (outputStream != null) {
            try {
               outputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
         throw t;
      }

      // Ignorable crashes return from the handler without exiting the process.
      if (!this.isIgnorable(thread, throwable, message)) {
         this.fallbackToDefault();
      }

   }
}
