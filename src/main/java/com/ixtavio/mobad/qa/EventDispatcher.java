/*
 * Builds JSON event messages and sends them through IDispatcher.notice as an event name plus the
 * message text. Events for an ad slot are wrapped as {"posId":..., "data":{...}}, while service
 * events are wrapped as {"data":{...}} with no posId. Success data gets code 0 and msg "ok", and
 * failure data carries the given code and msg. A JSONException from put is swallowed, so a failed
 * put just leaves that key out.
 */
package com.ixtavio.mobad.qa;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {
    private IDispatcher mService;

    protected EventDispatcher(IDispatcher service) {
        mService = service;
    }

    /**
     * A null data is replaced by an empty object, so every slot message has a data key.
     */
    private void notify(String posId, String eventName, JSONObject data) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("posId", posId);
            if (data == null) {
                data = new JSONObject();
            }
            msg.put("data", data);
        } catch (JSONException e) {
        }
        mService.notice(eventName, msg.toString());
    }

    /**
     * 回调事件执行错误
     *
     * @param posId     广告位id
     * @param eventName 事件名称
     * @param msg       错误信息
     * @param code      错误码
     */
    protected void notifyFail(String posId, String eventName, String msg, int code) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            data.put("msg", msg);
        } catch (JSONException e) {
        }
        notify(posId, eventName, data);
    }

    /**
     * 回调事件执行错误
     *
     * @param eventName 事件名称
     * @param msg       错误信息
     * @param code      错误码
     */
    protected void notifyServiceFail(String eventName, String msg, int code) {
        JSONObject msg0 = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("code", code);
            data.put("msg", msg);
            msg0.put("data", data);
        } catch (JSONException e) {
        }
        mService.notice(eventName, msg0.toString());
    }

    protected void notifyServiceSuccess(String eventName, JSONObject data) {
        JSONObject msg = new JSONObject();
        try {
            // Writes code and msg into the caller's object, so data must be non-null, and the
            // caller sees the added keys afterwards.
            data.put("code", 0);
            data.put("msg", "ok");
            msg.put("data", data);
        } catch (JSONException e) {
        }
        mService.notice(eventName, msg.toString());
    }

    protected void notifySucc(String posId, String eventName, JSONObject data) {
        if (data == null) {
            data = new JSONObject();
        }
        try {
            // Also mutates the caller's object. A null data becomes a fresh object holding only
            // code and msg.
            data.put("code", 0);
            data.put("msg", "ok");
        } catch (JSONException e) {
        }
        notify(posId, eventName, data);
    }

    protected void notifySucc(String posId, String eventName) {
        notifySucc(posId, eventName, null);
    }
}
