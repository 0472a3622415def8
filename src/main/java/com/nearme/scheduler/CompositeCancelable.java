/*
 * Groups cancelables so that canceling the group cancels every child added before, and any child
 * added after is canceled at once. The volatile flag is checked before taking the lock and again
 * inside it, and children are canceled outside the lock. Errors thrown by children are collected
 * and rethrown only after all children have been tried.
 */
package com.nearme.scheduler;

import com.nearme.scheduler.exception.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompositeCancelable implements Cancelable {

    private volatile boolean canceled;
    private Set<Cancelable> children;

    /**
     * A single error is rethrown as is when unchecked, and a checked one is wrapped in
     * RuntimeException. Two or more become one CompositeException holding them all.
     */
    public static void throwIfErrors(List<? extends Throwable> errs){
        if(errs == null || errs.isEmpty()){
            return;
        }else if(errs.size() == 1){
            Throwable err = errs.get(0);
            if(err instanceof RuntimeException){
                throw (RuntimeException)err;
            }else if(err instanceof Error){
                throw (Error)err;
            }else {
                throw new RuntimeException(err);
            }
        }else {
            throw new CompositeException("Multiple exceptions", errs);
        }
    }

    private static void cancelAll(Collection<Cancelable> set){
        if(set == null){
            return;
        }
        List<Throwable> errs = null;
        for (Cancelable o : set){
            try {
                o.cancel();
            }catch (Throwable err){
                if(errs == null){
                    errs = new ArrayList<>();
                }
                errs.add(err);
            }
        }
        throwIfErrors(errs);
    }

    public void add(Cancelable c){
        // A child that is already canceled is never stored.
        if(c.isCanceled()){
            return;
        }
        if(!canceled){
            synchronized (this){
                if(canceled){
                    c.cancel();
                    return;
                }
                if(children == null){
                    children = new HashSet<>(4);
                }
                children.add(c);
            }
        }else {
            c.cancel();
        }
    }

    /**
     * Removing a member also cancels it. Removing an unknown child, or removing after the group is
     * canceled, does nothing.
     */
    public void remove(Cancelable c){
        if(!canceled){
            boolean r = false;
            synchronized (this){
                if(canceled){
                    return;
                }
                if(children != null){
                    r = children.remove(c);
                }
            }
            if(r){
                c.cancel();
            }
        }
    }

    @Override
    public void cancel() {
        if(!canceled){
            Set<Cancelable> set;
            synchronized (this){
                if(canceled){
                    return;
                }
                canceled = true;
                // Children are detached under the lock, so a concurrent add sees canceled and
                // cancels its own child instead of storing it.
                set = children;
                children = null;
            }
            cancelAll(set);
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
