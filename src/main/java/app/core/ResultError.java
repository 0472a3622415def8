package app.core;

/**
 * A request that did not succeed: the response code ("-2" when the network failed) and its message.
 */
public class ResultError {
    private final String code;
    private final String msg;

    public ResultError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ResultError{code='" + code + "', msg='" + msg + "'}";
    }
}
