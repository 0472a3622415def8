/*
 * Unchecked exception that only passes its message on to RuntimeException.
 */
package com.heytap.xgame.util.crash;

final class MainLooperCrashHandler$QuitException extends RuntimeException {
   public MainLooperCrashHandler$QuitException(String message) {
      super(message);
   }
}
