/*
 * A PopupWindow with a priority fixed at construction, whose showAtLocation proceeds only when its
 * PriorityTask grants the request. When replaced it notifies the task's delegate and then closes
 * itself if its content Context is still alive; an ordinary dismiss also releases its slot.
 */
package com.nearme.play.window;

import com.heytap.quickgame.common.util.ContextChecker;
import app.core.PriorityTask;
import app.core.ShowableItem;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PriorityPopupWindow extends PopupWindow implements ShowableItem{

    private PriorityTask mHelper;

    public PriorityPopupWindow(Context context, int priority) {
        super(context);
        mHelper = new PriorityTask(priority);
    }

    private Context getContentContext() {
        // Needs a content view to be set before getHashCode or beReplaced is called.
        return getContentView().getContext();
    }

    @Override
    public int getPriority() {
        return mHelper.getPriority();
    }

    @Override
    public int getHashCode() {
        return getContentContext().hashCode();
    }

    @Override
    public void onShow() {
        if(mHelper.getDelegate() != null) {
            mHelper.getDelegate().onShow();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if(mHelper.requestShow(this)) {
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    @Override
    public void beReplaced() {
        if(mHelper.getDelegate() != null) {
            mHelper.getDelegate().beReplaced();
        }
        if(ContextChecker.isAlive(getContentContext())) {
            try {
                // The parent's dismiss bypasses this class's dismiss, so remove is not called
                // while being replaced; any exception is printed and swallowed.
                super.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mHelper.remove(this);
    }
}
