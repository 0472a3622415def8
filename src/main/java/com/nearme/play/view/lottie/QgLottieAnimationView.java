/*
 * A LottieAnimationView that adds two string properties, loopUrl and closeUrl, each stored and
 * returned exactly as given with no checks. It adds no behaviour to the animation itself, so any
 * use of these values happens in the code that reads them.
 */
package com.nearme.play.view.lottie;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class QgLottieAnimationView extends LottieAnimationView {

    private String loopUrl;
    private String closeUrl;

    public QgLottieAnimationView(Context context) {
        super(context);
    }

    public String getCloseUrl() {
        return closeUrl;
    }

    public String getLoopUrl() {
        return loopUrl;
    }

    public void setCloseUrl(String closeUrl) {
        this.closeUrl = closeUrl;
    }

    public void setLoopUrl(String loopUrl) {
        this.loopUrl = loopUrl;
    }

    public QgLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
