// Stands in for the UI kit's haptic feedback helper (theme1 package): plays a vibration effect on a
// view. The vendor effect ids have no platform equivalent, so each plays the platform's standard
// keyboard-tap feedback.
package com.heytap.nearx.theme1.com.heytap.util;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HeytapHapticFeedbackUtils {

    private HeytapHapticFeedbackUtils() {
    }

    public static boolean performHapticFeedback(View view, int feedbackConstant, int flags) {
        return view != null && view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, flags);
    }
}
