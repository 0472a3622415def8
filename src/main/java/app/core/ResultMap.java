package app.core;

import com.fenrenia.oaps.ParamException;
import com.fenrenia.oaps.ParamsWrapper;

import java.util.Map;

/**
 * The result of an OAPS call as a map: "code" (1 done, other values failures) and "msg".
 */
public class ResultMap extends ParamsWrapper {

    protected ResultMap(Map<String, Object> params) {
        super(params);
    }

    public static ResultMap wrap(Map<String, Object> params) {
        return new ResultMap(params);
    }

    /** The code as a number, -1 when absent or not a number. */
    public int getCode() {
        try {
            Object code = get("code");
            return code instanceof Number ? ((Number) code).intValue() : Integer.parseInt(String.valueOf(code));
        } catch (ParamException | NumberFormatException e) {
            return -1;
        }
    }

    public ResultMap setCode(int code) {
        set("code", code);
        return this;
    }

    public String getMessage() {
        try {
            Object msg = get("msg");
            return msg == null ? "" : msg.toString();
        } catch (ParamException e) {
            return "";
        }
    }

    public ResultMap setMessage(String message) {
        set("msg", message);
        return this;
    }
}
