/*
 * Turns phone calls and audio-focus changes into audio interruption callbacks for native code. The
 * constructor registers this receiver for phone state broadcasts and registers a listener with
 * ElrarixAudioFocusManager; both paths end in onInterruptBegin or onInterruptEnd. callState
 * remembers the last call state seen, so only transitions trigger callbacks. unregisterListeners
 * must later be called with the same activity to undo both registrations.
 */
package com.nearme.instant.game.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.nearme.instant.game.JNI;

import org.elrarix.lib.ElrarixAudioFocusManager;

public class CustomPhoneStateUtil extends BroadcastReceiver {
    private int callState = TelephonyManager.CALL_STATE_IDLE;
    private boolean suppressed;
    /**
     * True between a begin and its end; an alarm-done event only ends an interruption while this
     * is set.
     */
    private boolean interrupted;

    private ElrarixAudioFocusManager.ElrarixAudioFocusListener focusListener;

    public CustomPhoneStateUtil(Activity context) {
        registerListeners(context);

    }


    private void onInterruptBegin() {
        interrupted = true;
        JNI.onAudioInterrupted();
    }

    private void onInterruptEnd() {
        interrupted = false;
        JNI.onAudioInterruptedEnd();
    }


    private void registerListeners(Activity context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        context.registerReceiver(this, filter);
        // Focus changes call begin or end directly, without checking suppressed or callState.
        focusListener =  new ElrarixAudioFocusManager.ElrarixAudioFocusListener() {
            @Override
            public void onAudioFocusChange(boolean isInterrupted) {
                String msg = "onAudioFocusChange: is interrupted:" + isInterrupted;
                if (isInterrupted) {
                    onInterruptBegin();
                } else {
                    onInterruptEnd();
                }
            }
        };
        ElrarixAudioFocusManager.addListener(focusListener);
    }

    public void setSuppressed(boolean suppress) {
        this.suppressed = suppress;
    }

    public void unregisterListeners(Activity context) {
        ElrarixAudioFocusManager.removeListener(focusListener);
        context.unregisterReceiver(this);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        boolean alarm = "com.android.deskclock.ALARM_ALERT".equals(intent.getAction());
        boolean alarmDone = "com.android.deskclock.ALARM_DONE".equals(intent.getAction());

        // While suppressed, events are dropped unless they are alarm-done or a call is already in
        // progress; a ringing call during suppression is therefore ignored, and callState is not
        // updated.
        if (suppressed) {
            if (!alarmDone && (callState == TelephonyManager.CALL_STATE_IDLE)) {
                return;
            }
        }

        if (alarm) {
            onInterruptBegin();
        } else if (alarmDone && interrupted) {
            onInterruptEnd();
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // A call going idle → ringing → off-hook → idle begins the interruption at ringing,
            // does nothing at off-hook and ends it at idle.
            if (callState == TelephonyManager.CALL_STATE_IDLE &&
                    telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                onInterruptBegin();
            } else if (callState != TelephonyManager.CALL_STATE_IDLE &&
                    telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                onInterruptEnd();
            }
            // Stored after the comparison so the next broadcast is judged against this state.
            callState = telephonyManager.getCallState();
        }
    }

}
