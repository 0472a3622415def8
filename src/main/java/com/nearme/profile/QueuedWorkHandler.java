/*
 * Swaps a static finisher collection inside the platform's android.app.QueuedWork class for a
 * subclass whose add discards its argument. It tries sPendingWorkFinishers first and falls back to
 * sFinishers when the first reads as null. Success is confirmed by reading the field back and
 * checking its type.
 */
package com.nearme.profile;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class QueuedWorkHandler {

    public static void install(Context context){
        replacePendingWorkFinishers();
    }

    private static boolean replacePendingWorkFinishers(){
        try {
            Class<?> clazz = Class.forName("android.app.QueuedWork");
            Object pendingWorkFinishers = Reflect.getFieldValue(clazz, null, "sPendingWorkFinishers");
            if (pendingWorkFinishers != null) {
                Reflect.setFieldValue(clazz, null, "sPendingWorkFinishers", new InnerConcurrentLinkedQueue());
                Object swapped = Reflect.getFieldValue(clazz, null, "sPendingWorkFinishers");
                if (swapped instanceof InnerConcurrentLinkedQueue){
                    return true;
                }
            }else {
                Object finishers = Reflect.getFieldValue(clazz, null, "sFinishers");
                if (finishers != null) {
                    Reflect.setFieldValue(clazz, null, "sFinishers", new InnerLinkedList());
                    Object swapped = Reflect.getFieldValue(clazz, null, "sFinishers");
                    if (swapped instanceof InnerLinkedList){
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        }
        // Reached on any exception, or when no swap took effect; the failure is logged and the
        // flag that later reports send as rf is set.
        AnrLog.logAnr("replacePendingWorkFinishers failed");
        AnrStats.markAnrReported();
        return false;
    }

    static class InnerConcurrentLinkedQueue extends ConcurrentLinkedQueue{

        /**
         * Reports success without storing, so the collection stays empty.
         */
        @Override
        public boolean add(Object o) {
            return true;
        }
    }

    static class InnerLinkedList extends LinkedList{
        @Override
        public boolean add(Object o) {
            return true;
        }
    }
}
