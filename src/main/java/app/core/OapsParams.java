/*
 * Typed accessors over a string-keyed parameter map held by BaseParams. Getters read a fixed key
 * and cast the value to String, returning an empty string when the lookup throws ParamException.
 * Setters write the key and return this, so calls can be chained, as in
 * create(map).setEnterId(id).setEnterMod(mod).
 */
package app.core;

import com.fenrenia.oaps.ParamException;
import com.fenrenia.oaps.BaseParams;

import java.util.Map;

public class OapsParams extends BaseParams {
    /**
     * Protected, so instances come from create or from a subclass.
     */
    protected OapsParams(Map<String, Object> params) {
        super(params);
    }

    public static OapsParams create(Map<String, Object> params) {
        return new OapsParams(params);
    }

    public OapsParams setSecret(String secret) {
        set("secret", secret);
        return this;
    }

    @Deprecated
    public OapsParams setLegacyParam(String value) {
        set("", value);
        return this;
    }

    /**
     * Only ParamException is caught; a stored value that is not a String fails the cast and the
     * exception propagates.
     */
    public String getBasePkg() {
        try {
            return (String) get("base_pkg");
        } catch (ParamException e) {
        }
        return "";
    }

    public String getEnterId() {
        try {
            return (String) get("enterId");
        } catch (ParamException e) {
        }
        return "";
    }

    public String getEnterMod() {
        try {
            return (String) get("enterMod");
        } catch (ParamException e) {
        }
        return "";
    }

    public String getEnterMod2() {
        try {
            return (String) get("enterMod2");
        } catch (ParamException e) {
        }
        return "";
    }

    public String getExtModule() {
        try {
            return (String) get("Ext-Module");
        } catch (ParamException e) {
        }
        return "";
    }

    public String getGoback() {
        try {
            return (String) get("goback");
        } catch (ParamException e) {
        }
        return "";
    }

    public OapsParams setBasePkg(String basePkg) {
        set("base_pkg", basePkg);
        return this;
    }

    public OapsParams setEnterId(String enterId) {
        set("enterId", enterId);
        return this;
    }

    public OapsParams setEnterMod(String enterMod) {
        set("enterMod", enterMod);
        return this;
    }

    public OapsParams setExtModule(String extModule) {
        set("Ext-Module", extModule);
        return this;
    }
}
