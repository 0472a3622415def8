/*
 * Thin facade in which each public method forwards to exactly one call on the held w0 instance and
 * returns that call's result unchanged. Instances come either from create, which calls w0.s with
 * the context, three strings and a bundle and then p() on what that returns, or from the
 * constructor with an existing w0. The wrapper keeps no other state and adds no checks, so
 * argument handling and null behaviour are whatever the forwarded calls do.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.w0;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {

    /**
     * Set once in the constructor and read by every method, so a null here makes every call throw
     * NullPointerException.
     */
    private final w0 measurementService;

    public static AnalyticsWrapper create(Context context, String str, String str2, String str3, Bundle bundle) {
        return w0.s(context, str, str2, str3, bundle).p();
    }

    public void endSession(String str) {
        this.measurementService.E(str);
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        this.measurementService.F(str, str2, bundle);
    }

    public void setScreenName(String str) {
        this.measurementService.G(str);
    }

    public long getCurrentTime() {
        return this.measurementService.n();
    }

    public String getAppId() {
        return this.measurementService.v();
    }

    public List<Bundle> getConditionalUserProperties(String str, String str2) {
        return this.measurementService.z(str, str2);
    }

    public String getGmpAppId() {
        return this.measurementService.w();
    }

    public String getCurrentScreenName() {
        return this.measurementService.x();
    }

    public String getCurrentScreenClass() {
        return this.measurementService.y();
    }

    public int getMaxUserProperties(String str) {
        return this.measurementService.m(str);
    }

    public Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        return this.measurementService.A(str, str2, z);
    }

    public void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.measurementService.H(str, str2, bundle);
    }

    /**
     * Shares o with logEventAndGetResult; passing false and dropping the result is the only
     * difference.
     */
    public void logEventNoCallback(Bundle bundle) {
        this.measurementService.o(bundle, false);
    }

    public Bundle logEventAndGetResult(Bundle bundle) {
        return this.measurementService.o(bundle, true);
    }

    public void clearConditionalUserProperty(Bundle bundle) {
        this.measurementService.b(bundle);
    }

    public void setDefaultEventParameters(Bundle bundle) {
        this.measurementService.c(bundle);
    }

    public void setCurrentScreen(Activity activity, String str, String str2) {
        this.measurementService.d(activity, str, str2);
    }

    /**
     * Always passes true as the fourth argument to e.
     */
    public void setUserProperty(String str, String str2, Object obj) {
        this.measurementService.e(str, str2, obj, true);
    }

    public AnalyticsWrapper(w0 measurement) {
        this.measurementService = measurement;
    }

    public String getAppInstanceId() {
        return this.measurementService.u();
    }
}
