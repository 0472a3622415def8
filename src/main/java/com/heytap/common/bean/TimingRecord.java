/*
 * Records when a request reaches each of its stages, as SystemClock.uptimeMillis readings. Each
 * mark method stores now() in one field and returns this, so calls chain, e.g. new
 * TimingRecord().markStart().markDnsStart(). A field left at 0 counts as not yet marked.
 * markFinished relies on this to fill in the connection end, and the end of a request that is
 * still open, using one shared time. The duration getters subtract start from end, and copyFrom
 * overwrites all sixteen timestamps from another record.
 */
package com.heytap.common.bean;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 一个请求在各个阶段的时间戳记录。
 使用 [SystemClock.uptimeMillis] 记录时间点。
*/
public final class TimingRecord { private long callEnd;
    private long connectEnd;
    private long connectStart;
    private long dnsEnd;
    private long dnsStart;
    private long requestBodyEnd;
    private long requestBodyStart;
    private long requestEnd;
    private long requestStart;
    private long responseBodyEnd;
    private long responseBodyStart;
    private long responseEnd;
    private long responseStart;
    private long secureConnectEnd;
    private long secureConnectStart;
    private long startTime;

    public TimingRecord() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.getDefault());
    }

    /**
     * Calling a mark method again overwrites the earlier time, so the last call wins; the same
     * holds for every mark method below.
     */
    public final TimingRecord markStart() {
        this.startTime = this.now();
        return this;
    }

    public final TimingRecord markDnsStart() {
        this.dnsStart = this.now();
        return this;
    }

    public final TimingRecord markDnsEnd() {
        this.dnsEnd = this.now();
        return this;
    }

    public final TimingRecord markConnectStart() {
        this.connectStart = this.now();
        return this;
    }

    public final TimingRecord markConnectEnd() {
        this.connectEnd = this.now();
        return this;
    }

    public final TimingRecord markSecureConnectStart() {
        this.secureConnectStart = this.now();
        return this;
    }

    public final TimingRecord markSecureConnectEnd() {
        this.secureConnectEnd = this.now();
        return this;
    }

    public final TimingRecord markRequestStart() {
        this.requestStart = this.now();
        return this;
    }

    public final TimingRecord markRequestBodyStart() {
        this.requestBodyStart = this.now();
        return this;
    }

    public final TimingRecord markRequestBodyEnd() {
        this.requestBodyEnd = this.now();
        return this;
    }

    public final TimingRecord markRequestEnd() {
        this.requestEnd = this.now();
        return this;
    }

    public final TimingRecord markResponseStart() {
        this.responseStart = this.now();
        return this;
    }

    public final TimingRecord markResponseBodyStart() {
        this.responseBodyStart = this.now();
        return this;
    }

    public final TimingRecord markResponseBodyEnd() {
        this.responseBodyEnd = this.now();
        return this;
    }

    public final TimingRecord markResponseEnd() {
        this.responseEnd = this.now();
        return this;
    }

    public final TimingRecord markCallEnd() {
        this.callEnd = this.now();
        return this;
    }

    /**
     * Uptime counts from boot and pauses in deep sleep, so stored values can only be compared
     * within one boot and are not wall-clock dates.
     */
    public final long now() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Example: connectStart 1000 and connectEnd 1250 give 250 ms; while connectEnd is still 0 the
     * result is -connectStart.
     */
    public final long getConnectDuration() {
        return this.connectEnd - this.connectStart;
    }

    /**
     * Same subtraction for the request; until markRequestEnd or markFinished sets requestEnd, the
     * result is negative.
     */
    public final long getRequestDuration() {
        return this.requestEnd - this.requestStart;
    }

   /** 补齐尚未记录的连接结束时间，以及已开始但未结束的请求的结束时间。 */
   public final TimingRecord markFinished() {
        // Both fills share one reading, so the two filled ends match exactly.
        long now = this.now();
        // The connection end is filled even when connectStart was never marked.
        if (this.connectEnd == 0) {
            this.connectEnd = now;
        }

        // Only a request that was started gets an end: requestStart 500, requestEnd 0 and now 900
        // set requestEnd to 900, giving a request duration of 400.
        if (this.requestStart > 0L && this.requestEnd == 0L) {
            this.requestEnd = now;
        }

        return this;
    }


    /**
     * A null source leaves this record untouched; otherwise every field is replaced, so zeros in
     * the source also clear marks already made here.
     */
    public final void copyFrom( TimingRecord source) {
        if(source == null)
            return;
        this.startTime = source.startTime;
        this.dnsStart = source.dnsStart;
        this.dnsEnd = source.dnsEnd;
        this.connectStart = source.connectStart;
        this.connectEnd = source.connectEnd;
        this.requestStart = source.requestStart;
        this.requestEnd = source.requestEnd;
        this.responseStart = source.responseStart;
        this.requestBodyStart = source.requestBodyStart;
        this.requestBodyEnd = source.requestBodyEnd;
        this.secureConnectStart = source.secureConnectStart;
        this.callEnd = source.callEnd;
        this.responseBodyStart = source.responseBodyStart;
        this.responseBodyEnd = source.responseBodyEnd;
        this.responseEnd = source.responseEnd;
        this.secureConnectEnd = source.secureConnectEnd;
    }


    /**
     * The getters return raw uptime values, where 0 means the stage was never marked.
     */
    public final long getCallEnd() {
        return this.callEnd;
    }

    public final long getConnectEnd() {
        return this.connectEnd;
    }

    public final long getConnectStart() {
        return this.connectStart;
    }

    public final long getDnsEnd() {
        return this.dnsEnd;
    }

    public final long getDnsStart() {
        return this.dnsStart;
    }

    public final long getRequestEnd() {
        return this.requestEnd;
    }

    public final long getRequestStart() {
        return this.requestStart;
    }

    public final long getResponseBodyEnd() {
        return this.responseBodyEnd;
    }

    public final long getResponseBodyStart() {
        return this.responseBodyStart;
    }

    public final long getResponseEnd() {
        return this.responseEnd;
    }

    public final long getResponseStart() {
        return this.responseStart;
    }
}
