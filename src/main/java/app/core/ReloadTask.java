/*
 * Runnable that, when run, looks up an object from the outer ThemeUtils for ThemeUtils.defaultKey
 * and calls reload on it.
 */
package app.core;

final class ReloadTask implements Runnable {
   final ThemeUtils outer;

   ReloadTask(ThemeUtils.Builder builder, ThemeUtils outer) {
      this.outer = outer;
   }

   @Override
   public final void run() {
      ThemeUtils.access$5700(this.outer, ThemeUtils.defaultKey).reload();
   }
}
