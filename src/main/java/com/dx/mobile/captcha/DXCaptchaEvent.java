/*
 * Defines the captcha lifecycle event names, each constant carrying its event text. Most come in
 * triples: a plain form plus before_ and after_ forms. A static map, built once when the class
 * loads, links each text to its constant so that fromString can turn an incoming name back into a
 * constant.
 */
package com.dx.mobile.captcha;

import java.util.HashMap;
import java.util.Map;

public enum DXCaptchaEvent {
    DXCAPTCHA_RENDER("render"),
    DXCAPTCHA_BEFORE_RENDER("before_render"),
    DXCAPTCHA_AFTER_RENDER("after_render"),

    DXCAPTCHA_READY("ready"),
    DXCAPTCHA_BEFORE_READY("before_ready"),
    DXCAPTCHA_AFTER_READY("after_ready"),

    DXCAPTCHA_LOADFAIL("loadFail"),
    DXCAPTCHA_BEFORE_LOADFAIL("before_loadFail"),
    DXCAPTCHA_AFTER_LOADFAIL("after_loadFail"),

    DXCAPTCHA_RENDERLOADING("renderLoading"),
    DXCAPTCHA_BEFORE_RENDERLOADINGL("before_renderLoading"),
    DXCAPTCHA_AFTER_RENDERLOADING("after_renderLoading"),

    DXCAPTCHA_DRAGSTART("dragStart"),
    DXCAPTCHA_BEFORE_DRAGSTART("before_dragStart"),
    DXCAPTCHA_AFTER_DRAGSTART("after_dragStart"),

    DXCAPTCHA_DRAGGING("dragging"),
    DXCAPTCHA_BEFORE_DRAGGING("before_dragging"),
    DXCAPTCHA_AFTER_DRAGGING("after_dragging"),

    DXCAPTCHA_DRAGEND("dragEnd"),
    DXCAPTCHA_BEFORE_DRAGEND("before_dragEnd"),
    DXCAPTCHA_AFTER_DRAGEND("after_dragEnd"),

    DXCAPTCHA_VERIFY("verify"),
    DXCAPTCHA_BEFORE_VERIFY("before_verify"),
    DXCAPTCHA_AFTER_VERIFY("after_verify"),

    DXCAPTCHA_VERIFYDONE("verifyDone"),
    DXCAPTCHA_BEFORE_VERIFYDONE("before_verifyDone"),
    DXCAPTCHA_AFTER_VERIFYDONE("after_verifyDone"),

    DXCAPTCHA_VERIFYSUCCESS("verifySuccess"),
    DXCAPTCHA_BEFORE_VERIFYSUCCESS("before_verifySuccess"),
    DXCAPTCHA_AFTER_VERIFYSUCCESS("after_verifySuccess"),

    DXCAPTCHA_VERIFYFAIL("verifyFail"),
    DXCAPTCHA_BEFORE_VERIFYFAIL("before_verifyFail"),
    DXCAPTCHA_AFTER_VERIFYFAIL("after_verifyFail"),

    DXCAPTCHA_PASSBYSERVER("passByServer"),
    DXCAPTCHA_BEFORE_PASSBYSERVER("before_passByServer"),
    DXCAPTCHA_AFTER_PASSBYSERVER("after_passByServer"),

    /**
     * DXCAPTCHA_SUCCESS and DXCAPTCHA_FAIL are single events with no before_ or after_ forms.
     */
    DXCAPTCHA_SUCCESS("success"),
    DXCAPTCHA_FAIL("fail"),
    DXCAPTCHA_LOADTOOMUCH("loadTooMuch"),
    DXCAPTCHA_BEFORE_LOADTOOMUCH("before_loadTooMuch"),
    DXCAPTCHA_AFTER_LOADTOOMUCH("after_loadTooMuch"),

    DXCAPTCHA_OVERLAY_HIDE("overlayHide");

    /**
     * The map is keyed by event text, not by constant name. The static block runs after every
     * constant has been constructed, so values() already holds all of them.
     */
    public static final Map<String, DXCaptchaEvent> stringToEnum;

    static {
        stringToEnum = new HashMap<String, DXCaptchaEvent>();
        for (DXCaptchaEvent type : values()) {
            // The key comes from toString(), which returns eventText. For example, "dragStart"
            // maps to DXCAPTCHA_DRAGSTART. Every text in the enum is distinct, so no entry
            // overwrites another.
            stringToEnum.put(type.toString(), type);
        }
    }

    /**
     * Set once by the constructor. Both toString() and getEventText() return this value.
     */
    public String eventText;

    private DXCaptchaEvent(String et) {
        this.eventText = et;
    }

    public static DXCaptchaEvent fromString(String name) {
        // Returns null for any text with no entry, including a constant name such as
        // "DXCAPTCHA_READY" and null itself.
        return stringToEnum.get(name);
    }

    public String getEventText() {
        return this.eventText;
    }

    @Override
    public String toString() {
        // With this override, only name() still gives the constant identifier, so Enum.valueOf
        // needs the identifier while fromString needs the event text.
        return this.eventText;
    }
}
