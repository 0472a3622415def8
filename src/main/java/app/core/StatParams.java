/*
 * Typed wrapper over OapsParams for the src, ts and ck stat keys; the with methods store a value
 * and return this for chaining.
 */
package app.core;

import com.fenrenia.oaps.OapsException;

import java.util.Map;

public class StatParams extends OapsParams {

    protected StatParams(Map<String, Object> stat) {
        super(stat);
    }

    public static StatParams create(Map<String, Object> stat) {
        return new StatParams(stat);
    }

    public String getSrc() {
        // An OapsException from the lookup yields an empty string. Only that exception is caught,
        // so a non-String value still fails the cast.
        try {
            return (String) getValue("src");
        } catch (OapsException e) {
        }
        return "";
    }

    public String getTs() {
        try {
            return (String) getValue("ts");
        } catch (OapsException e) {
        }
        return "";
    }

    public StatParams withCk(String ck) {
        setValue("ck", ck);
        return this;
    }

    public StatParams withSrc(String src) {
        setValue("src", src);
        return this;
    }

    public StatParams withTs(String ts) {
        // String.valueOf stores a null ts as the text "null".
        setValue("ts", String.valueOf(ts));
        return this;
    }

}
