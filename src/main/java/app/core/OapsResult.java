/*
 * Typed view over a string-keyed map that reads code, content and byte content with fallbacks for
 * missing keys, with setters that return this for chaining.
 */
package app.core;

import com.fenrenia.oaps.BaseWrapper;
import com.fenrenia.oaps.NotContainsKeyException;

import java.util.Map;

public class OapsResult extends BaseWrapper {
    protected OapsResult(Map<String, Object> map) {
        super(map);
    }

    public static OapsResult of(Map<String, Object> map) {
        return new OapsResult(map);
    }

    /**
     * A missing code entry reads as -1, so it cannot be told apart from a stored -1.
     */
    public final int getCode() {
        try {
            return this.getInt("code");
        } catch (NotContainsKeyException e) {
            return -1;
        }
    }

    public final Object getContent() {
        try {
            return get("content");
        } catch (NotContainsKeyException e) {
            return null;
        }
    }

    public byte[] getByteContent(){
        try {
            // Byte content lives under its own key, separate from content, and a value there that
            // is not a byte[] throws ClassCastException.
            return (byte[]) this.get("byd");
        } catch (NotContainsKeyException e) {
            return null;
        }
    }

    public final OapsResult setCode(int code) {
         super.set("code",code);
        return this;

    }

    public final OapsResult setContent(Object obj) {
         super.set("content",obj);
        return this;

    }
}
