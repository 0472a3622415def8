/*
 * Builds a one-line text snapshot of CPU load for a block report by driving the platform's
 * internal ProcessCpuTracker through reflection. The constructor creates the tracker. getSnapshot
 * runs refresh, which calls the tracker's update, then queryCurrentState, which calls
 * printCurrentState, and prefixes the result with the core count read from sysfs. If the tracker
 * can't be created, every snapshot is an empty string.
 */
package com.nearme.profile;

import android.os.SystemClock;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Constructor;
import java.util.regex.Pattern;

public class CpuStateSampler {
    /**
     * This is a cached count where 0 means not yet known, so a directory with no matching entries
     * is scanned again on every call.
     */
    private static int cpuCoreCount;

    Object cpuTracker = null;

    public CpuStateSampler(){
        try {
            Class clazz = Class.forName("com.android.internal.os.ProcessCpuTracker");
            Constructor<?> constructor = clazz.getConstructor(new Class[]{boolean.class});
            cpuTracker = constructor.newInstance(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int getCpuCoreCount() {
        if (cpuCoreCount != 0) {
            return cpuCoreCount;
        }
        try {
            // listFiles returns null when the directory can't be read; the NullPointerException
            // that follows is caught and falls back to one core.
            cpuCoreCount = new File("/sys/devices/system/cpu/").listFiles(new CpuCoreFilter()).length;
        } catch (Exception e) {
            cpuCoreCount = 1;
        }
        return cpuCoreCount;
    }

    private String queryCurrentState(){
        try {
            Object state = Reflect.invokeMethod(cpuTracker, "printCurrentState", new Class[]{long.class}, new Object[]{SystemClock.uptimeMillis()});
            if (state != null && state instanceof String) {
                return (String) state;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public String getSnapshot() {
        getCpuCoreCount();
        StringBuilder stringBuilder = new StringBuilder();
        if (cpuTracker != null) {
            stringBuilder.append("cpu cores: ");
            stringBuilder.append(cpuCoreCount);
            stringBuilder.append("#");
            refresh();
            // Newlines become '#' so the snapshot stays on one line like the other report parts.
            String cpuState = queryCurrentState().replace("\n", "#");
            stringBuilder.append("cpu state: ");
            stringBuilder.append(cpuState);
            stringBuilder.append("#");
        }
        return stringBuilder.toString();
    }

    public void refresh(){
        try {
            Reflect.invokeMethod(cpuTracker, "update", new Class[0], new Object[0]);
        } catch (Throwable e) {
        }
    }

    static class CpuCoreFilter implements FileFilter {
        CpuCoreFilter() {
        }

        @Override
        public boolean accept(File file) {
            // This is a whole-name match: cpu0 through cpu9 count, while entries such as cpufreq
            // or cpuidle don't.
            return Pattern.matches("cpu[0-9]", file.getName());
        }
    }

}
