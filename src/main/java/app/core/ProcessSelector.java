/*
 * Keeps two static arrays, the last package and last use time of each slot, which are read and
 * written only inside the synchronized select. Each selection checks which ":gameN" processes are
 * running, picks a slot, and stamps it with the package and the current time. selectProcess and
 * selectLauncher wrap the result for their callers.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Picks the game process (slot 0 or 1, processes ":game0" and ":game1") a game starts in: the slot
 * already running that game is reused; otherwise a slot whose process is not running; otherwise the
 * slot used least recently, whose game is then replaced.
 */
public final class ProcessSelector {
    private static final int SLOT_COUNT = 2;

    /**
     * This record lives only in memory, so after this process restarts no slot has a package and
     * every time is 0.
     */
    private static final String[] slotPackages = new String[SLOT_COUNT];
    private static final long[] slotUseTimes = new long[SLOT_COUNT];

    private ProcessSelector() {
    }

    /** A chosen slot, and whether it already runs the game. */
    public static class Selection {
        public final int processId;
        public final boolean reused;

        Selection(int processId, boolean reused) {
            this.processId = processId;
            this.reused = reused;
        }
    }

    /** A chosen slot as the launchers see it. */
    public static class ProcessInfo {
        public final int processId;
        public final int launcherId;
        public final boolean started;
        public final boolean newProcess;

        /**
         * launcherId copies processId; started is true only for a reused slot, and newProcess is
         * its opposite.
         */
        ProcessInfo(Selection selection) {
            this.processId = selection.processId;
            this.launcherId = selection.processId;
            this.started = selection.reused;
            this.newProcess = !selection.reused;
        }
    }

    /**
     * The check and the stamp happen under one class lock, so two concurrent starts cannot both
     * see the same slot as free. A null context or package returns null and changes nothing.
     */
    public static synchronized Selection select(Context context, String pkg, int appType) {
        if (context == null || pkg == null) {
            return null;
        }
        boolean[] running = runningSlots(context);
        // Reuse needs both the recorded package and a running process. A recorded package whose
        // process has died is handled by the next loop.
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (pkg.equals(slotPackages[i]) && running[i]) {
                return take(i, pkg, true);
            }
        }
        // The lowest-numbered free slot wins, so slot 0 is chosen when neither slot is running.
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (!running[i]) {
                return take(i, pkg, false);
            }
        }
        // Both slots are running here, so the smaller time wins and a tie goes to slot 0. For
        // example, times 1000 and 900 pick slot 1.
        int oldest = 0;
        for (int i = 1; i < SLOT_COUNT; i++) {
            if (slotUseTimes[i] < slotUseTimes[oldest]) {
                oldest = i;
            }
        }
        return take(oldest, pkg, false);
    }

    /**
     * Same selection as select, with the third argument passed through as appType.
     */
    public static ProcessInfo selectProcess(Context context, String pkg, int appType) {
        Selection selection = select(context, pkg, appType);
        return selection == null ? null : new ProcessInfo(selection);
    }

    /**
     * Same selection as select, with launchMode passed in the appType position.
     */
    public static ProcessInfo selectLauncher(Context context, String pkg, int launchMode) {
        Selection selection = select(context, pkg, launchMode);
        return selection == null ? null : new ProcessInfo(selection);
    }

    /**
     * The time is stamped on reuse too, so a reused slot becomes the most recent one.
     */
    private static Selection take(int slot, String pkg, boolean reused) {
        slotPackages[slot] = pkg;
        slotUseTimes[slot] = System.currentTimeMillis();
        return new Selection(slot, reused);
    }

    /**
     * With no ActivityManager or no process list, every slot reads as not running, and select then
     * picks slot 0.
     */
    private static boolean[] runningSlots(Context context) {
        boolean[] running = new boolean[SLOT_COUNT];
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return running;
        }
        // A process named "<package>:game1" marks slot 1. A suffix such as "x" fails to parse and
        // is skipped, and "7" is outside the range and is ignored.
        String prefix = context.getPackageName() + ":game";
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName != null && process.processName.startsWith(prefix)) {
                try {
                    int slot = Integer.parseInt(process.processName.substring(prefix.length()));
                    if (slot >= 0 && slot < SLOT_COUNT) {
                        running[slot] = true;
                    }
                } catch (NumberFormatException ignored) {
                    // not a slot process
                }
            }
        }
        return running;
    }
}
