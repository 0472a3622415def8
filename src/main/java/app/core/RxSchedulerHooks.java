/*
 * Lets optional global functions intercept how schedulers are created and replace existing ones.
 * initScheduler calls the supplied Callable directly when no init handler is set, and otherwise
 * passes the Callable to the handler; in both paths a null result becomes a NullPointerException.
 * decorateScheduler returns its argument unchanged, or whatever schedulerHandler gives back.
 * Failures from handlers or callables leave as unchecked exceptions through Exceptions.propagate.
 */
package app.core;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

/**
 * Applies optional hooks to the creation and use of Schedulers.
 */
public final class RxSchedulerHooks {


    private RxSchedulerHooks() {
        throw new AssertionError("No instances.");
    }

    static <T, R> R applyHandler(Function<T, R> handler, T o) {
        try {
            return handler.apply(o);
        } catch(Throwable ex) {
            // propagate rethrows RuntimeExceptions and Errors as they are and wraps checked
            // exceptions in a RuntimeException.
            throw Exceptions.propagate(ex);
        }

    }

    /**
     * Each use copies the field into a local first, so a concurrent change cannot swap the handler
     * between the null check and the call.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;
    private static volatile Function<Scheduler, Scheduler> schedulerHandler;

    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> schedulerCallable) {
        Scheduler scheduler = applyHandler(handler, schedulerCallable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            Scheduler scheduler = schedulerCallable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
           // The NullPointerException thrown above is also caught here, and propagate rethrows it
           // unchanged.
           throw Exceptions.propagate(ex);
        }
    }


    public static Scheduler initScheduler(Callable<Scheduler> actual) {
        if (actual == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Callable<Scheduler>, Scheduler> initHandler = RxSchedulerHooks.initHandler;
        if (initHandler == null) {
            return callScheduler(actual);
        }
        return applyInitHandler(initHandler, actual);
    }

    public static Scheduler decorateScheduler(Scheduler actual) {
        if (actual == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> schedulerHandler = RxSchedulerHooks.schedulerHandler;
        if (schedulerHandler == null) {
            return actual;
        }
        // Unlike applyInitHandler, this path returns a null result from the handler as it is.
        return applyHandler(schedulerHandler, actual);
    }


}
