/*
 * Gives the dispatcher's handler adapter base a new TaskFactory at construction.
 */
package com.heytap.quickgame.app.task;

import app.core.TaskDispatcher;

public final class TaskHandlerAdapter extends TaskDispatcher.HandlerAdapter {
    public TaskHandlerAdapter() {
        super(new TaskFactory());
    }
}
