/*
 * A LinearLayout whose visibility is arbitrated by a PriorityTask: becoming VISIBLE must be
 * granted by requestShow, turning GONE releases its slot through remove, and being replaced hides
 * it. Replacement and show events are forwarded to the task's delegate when one is set.
 * setDefaultPriorityWindowHelper must run before any visibility change or priority query, since
 * those use the task without a null check.
 */
package com.nearme.play.window;

import app.core.PriorityTask;
import app.core.ShowableItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class PriorityLinearLayout extends LinearLayout implements ShowableItem {

    private PriorityTask mPriorityHelper;

    public PriorityLinearLayout(Context context) {
        super(context);
    }

    public PriorityLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriorityLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDefaultPriorityWindowHelper(PriorityTask priorityHelper) {
        mPriorityHelper = priorityHelper;
    }

    @Override
    public int getPriority() {
        return mPriorityHelper.getPriority();
    }

    @Override
    public void beReplaced() {
        // Goes through the overridden setVisibility, so the view leaves the task and is hidden
        // before the delegate hears of the replacement.
        setVisibility(View.GONE);
        if(mPriorityHelper.getDelegate() != null) {
            mPriorityHelper.getDelegate().beReplaced();
        }
    }

    @Override
    public int getHashCode() {
        // Items are told apart by their Context, so layouts inside the same Activity report the
        // same value.
        return getContext().hashCode();
    }

    @Override
    public void onShow() {
        if(mPriorityHelper.getDelegate() != null) {
            mPriorityHelper.getDelegate().onShow();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if(visibility == View.VISIBLE) {
            // becoming visible only when no window of higher priority is showing
            if(!mPriorityHelper.requestShow(this)) {
                return;
            }
        } else if(visibility == View.GONE) {
            // INVISIBLE takes neither branch: the view is hidden without releasing its slot.
            mPriorityHelper.remove(this);
        }
        super.setVisibility(visibility);
    }
}
