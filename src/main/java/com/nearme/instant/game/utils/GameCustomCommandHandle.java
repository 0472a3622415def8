/*
 * Collects the return values of a custom command into one Bundle and reports it, with the
 * callbackId given at construction, through JNI.onCallCustomCommandComplete. Each pushResult
 * variant appends one value at the next index. The value goes under its index as a string key, a
 * type tag goes under "type" plus that index, and "argc" counts the entries. success and failure
 * send whatever has been pushed so far. The bundle is never cleared, so values pushed before
 * failure are sent too.
 */
package com.nearme.instant.game.utils;

import android.os.Bundle;

import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.game.JNI;

public class GameCustomCommandHandle implements InstantGameHandle.GameCustomCommandHandle {

    /**
     * The bundle starts empty, so the first read of "argc" falls back to 0.
     */
    public GameCustomCommandHandle(int callbackId) {
        this.callbackId = callbackId;
        this.result = new Bundle();
    }

    private int callbackId;
    private Bundle result;

    /**
     * Sends the same bundle with the false flag and the message; success passes true and a null
     * message.
     */
    @Override
    public void failure(String message) {
        JNI.onCallCustomCommandComplete(result, callbackId, false, message);
    }

    @Override
    public void pushResult(String r) {
        // Example: pushing "ok" and then 7L gives "0"="ok", "type0"="string", "1"=7,
        // "type1"="long" and argc=2.
        int argc = result.getInt("argc", 0);
        result.putString(argc + "", r);
        result.putString("type" + argc, "string");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResultNull() {
        // No value key is written for a null entry; only the type tag "null" marks the slot. argc
        // still advances, so later indices stay aligned.
        int argc = result.getInt("argc", 0);
        result.putString("type" + argc, "null");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void success() {
        JNI.onCallCustomCommandComplete(result, callbackId, true, null);
    }

    @Override
    public void pushResult(boolean r) {
        int argc = result.getInt("argc", 0);
        result.putBoolean(argc + "", r);
        result.putString("type" + argc, "boolean");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(long r) {
        int argc = result.getInt("argc", 0);
        result.putLong(argc + "", r);
        result.putString("type" + argc, "long");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(double r) {
        int argc = result.getInt("argc", 0);
        result.putDouble(argc + "", r);
        result.putString("type" + argc, "double");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(byte[] r) {
        // Numeric arrays are tagged with their element width, such as "Int8Array" for byte[] and
        // "Float64Array" for double[], while String[] and boolean[] get bracketed tags.
        int argc = result.getInt("argc", 0);
        result.putByteArray(argc + "", r);
        result.putString("type" + argc, "Int8Array");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(short[] r) {
        int argc = result.getInt("argc", 0);
        result.putShortArray(argc + "", r);
        result.putString("type" + argc, "Int16Array");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(int[] r) {
        int argc = result.getInt("argc", 0);
        result.putIntArray(argc + "", r);
        result.putString("type" + argc, "Int32Array");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(float[] r) {
        int argc = result.getInt("argc", 0);
        result.putFloatArray(argc + "", r);
        result.putString("type" + argc, "Float32Array");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(double[] r) {
        int argc = result.getInt("argc", 0);
        result.putDoubleArray(argc + "", r);
        result.putString("type" + argc, "Float64Array");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(String[] r) {
        int argc = result.getInt("argc", 0);
        result.putStringArray(argc + "", r);
        result.putString("type" + argc, "[string]");
        result.putInt("argc", argc + 1);
    }

    @Override
    public void pushResult(boolean[] r) {
        int argc = result.getInt("argc", 0);
        result.putBooleanArray(argc + "", r);
        result.putString("type" + argc, "[boolean]");
        result.putInt("argc", argc + 1);
    }

}
