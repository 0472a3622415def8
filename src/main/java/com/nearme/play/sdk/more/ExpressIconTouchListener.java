/*
 * Touch handler for the express entry icon. A press shrinks the view to 90%, and a release or
 * cancel scales it back. Only a release also toggles the express list through toolbar action 4 and
 * reports a click for the current express, if there is one.
 */
package com.nearme.play.sdk.more;

import app.core.ScaleAnimations;

import android.view.MotionEvent;
import android.view.View;

import com.nearme.play.sdk.more.express.BattleExpress;
import com.nearme.play.sdk.more.express.ExpressManager;

class ExpressIconTouchListener implements View.OnTouchListener {

    final ShowExpressIconTask showTask;

    ExpressIconTouchListener(ShowExpressIconTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                v.clearAnimation();
                v.startAnimation(ScaleAnimations.createScaleOutAnimation(v, 0.9f, 0.9f));
                break;
            }

            case MotionEvent.ACTION_UP: {
                v.clearAnimation();
                v.startAnimation(ScaleAnimations.createScaleInAnimation(v, 0.9f, 0.9f));
                showTask.toolbarManager.dispatchToolbarAction(showTask.activity, 4, null);
                BattleExpress expresses = ExpressManager.getInstance().getCurrentExpress();
                if (expresses != null) {
                    expresses.reportIconClick();
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                v.clearAnimation();
                v.startAnimation(ScaleAnimations.createScaleInAnimation(v, 0.9f, 0.9f));
                break;
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what lets the view receive the
        // later ACTION_UP and ACTION_CANCEL.
        return true;
    }
}
