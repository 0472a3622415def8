/*
 * Runs a task once, when the calling thread's message queue next goes idle.
 */
package app.core;

import android.os.Looper;
import android.os.MessageQueue;

public class IdleHandlerUtil {
    
    public static void postOnIdle(IdleTask task){
        // Uses the current thread's queue, so the caller must be on a thread with a Looper.
        Looper.myQueue().addIdleHandler(new IdleHandlerWrapper(task));
    }

    private static class IdleHandlerWrapper implements MessageQueue.IdleHandler {

        private IdleTask task;

        public IdleHandlerWrapper(IdleTask task){
            this.task = task;
        }

        @Override
        public boolean queueIdle() {
            task.run();
            // Returning false removes the handler, so the task runs only once.
            return false;
        }
    }
    
    public interface IdleTask{
        void run();
    }

}
