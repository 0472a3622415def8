/*
 * Writes the current stack of a named thread to a file. dumpThreadStack finds the thread among
 * those reported by Thread.getAllStackTraces and formats its frames. dumpThreadToFile then writes
 * that text through writeText, but only when it is non-empty.
 */
package com.nearme.instant.game.utils;

import android.text.TextUtils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Set;

public class ThreadStackUtil {
    private static String dumpThreadStack(String threadName) {
        if (TextUtils.isEmpty(threadName)) {
            return null;
        }

        Thread targetThread = null;
        Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
        Thread[] arr = threadSet.toArray(new Thread[threadSet.size()]);

        // With duplicate names the first thread found wins, and the set's order is not defined.
        for (Thread thread : arr) {
            if (threadName.equals(thread.getName())) {
                targetThread = thread;
                break;
            }
        }

        if (targetThread == null) {
            return null;
        }


        StackTraceElement[] stackTrace = targetThread.getStackTrace();
        if (stackTrace == null) {
            return null;
        }

        StringWriter stringWriter = new StringWriter();

        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Writes one line per frame, top of the stack first, using each StackTraceElement's own
        // string form.
        for (StackTraceElement element : stackTrace) {
            printWriter.println(element);
        }

        String ret = stringWriter.toString();
        printWriter.close();

        try {
            stringWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

    private static void writeText(String filePath, String textString) {
        // FileWriter without append truncates an existing file, so each dump replaces the previous
        // one; errors are printed, not rethrown.
        try (FileWriter writer = new FileWriter(filePath)) {
            writer.write(textString);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void dumpThreadToFile(String threadName, String filePath) {
        String threadStack = dumpThreadStack(threadName);
        // A missing thread or one with no frames writes nothing, leaving any existing file
        // untouched.
        if (TextUtils.isEmpty(threadStack)) {
            return;
        }
        writeText(filePath, threadStack);
    }
}
