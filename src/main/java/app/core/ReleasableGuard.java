/*
 * Guard that makes calls fail with IllegalStateException once its owner marks it released; the
 * private constructor limits subclasses to the nested implementation that create returns.
 */
package app.core;

public abstract class ReleasableGuard {
    public abstract void checkNotReleased();

    abstract void setReleased(boolean released);

    public static ReleasableGuard create() {
        return new ReleasableImpl();
    }

    private ReleasableGuard() {
    }

    private static class ReleasableImpl extends ReleasableGuard {
        /**
         * Volatile so a release set on one thread is seen by checks on other threads.
         */
        private volatile boolean released;

        ReleasableImpl() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
