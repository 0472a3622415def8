/*
 * Holds the shared RxJava schedulers for computation, IO and single-thread work. At class load,
 * the static block passes a Callable to each RxJavaPlugins init hook. Each hook calls its
 * Callable, or an installed init handler, and the returned schedulers go into the fields. The
 * public accessors pass those fields through the matching on-scheduler hooks, so an override
 * installed later still takes effect. Each holder class creates its scheduler when its Callable
 * first reads it.
 */
package app.core;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class RxSchedulers {
    static final Scheduler COMPUTATION;

    static final Scheduler IO;

    static final Scheduler SINGLE;

    /**
     * Throws so the class is used only through its static members.
     */
    private RxSchedulers() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Returns what RxJavaPlugins.onIoScheduler gives for IO, not the field directly.
     */
    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(IO);
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    static {
        // The Callable for the new-thread hook supplies the NewThreadScheduler in
        // TrampolineHolder; the hook's result is not stored.
        RxJavaPlugins.initNewThreadScheduler(new TrampolineCallable());

        COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationCallable());

        IO = RxJavaPlugins.initIoScheduler(new IoCallable());

        io.reactivex.internal.schedulers.TrampolineScheduler.instance();

        SINGLE = RxJavaPlugins.initSingleScheduler(new SingleCallable());
    }

    static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.INSTANCE;
        }
    }

    static final class ComputationHolder {
        static final Scheduler INSTANCE = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.INSTANCE;
        }
    }

    static final class IoHolder {
        static final Scheduler INSTANCE = new io.reactivex.internal.schedulers.IoScheduler();
    }

    static final class TrampolineCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.INSTANCE;
        }
    }

    static final class TrampolineHolder {
        static final Scheduler INSTANCE = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.INSTANCE;
        }
    }

    static final class SingleHolder {
        static final Scheduler INSTANCE = new io.reactivex.internal.schedulers.SingleScheduler();
    }
}
