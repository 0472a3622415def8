/*
 * Controller over a Boolean state that reads a work spec's requiresState flag and reports its
 * inverse through negate.
 */
package app.core;

import android.content.Context;

public class NegatedStateController extends ConstraintController<Boolean> {

    public NegatedStateController(Context context, TaskExecutor executor) {
        super(ServiceManager.getInstance(context, executor).getCacheManager());
    }

    @Override
    boolean readState(WorkSpec workSpec) {
        return workSpec.constraints.requiresState();
    }

    @Override
    boolean negate(Boolean state) {
        // Unboxing a null state here throws NullPointerException.
        return !state;
    }

}
