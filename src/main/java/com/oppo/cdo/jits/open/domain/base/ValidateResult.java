/*
 * Carries the outcome of a check: a success flag, an error message and optional data, built by
 * static factories that route through create.
 */
package com.oppo.cdo.jits.open.domain.base;

public class ValidateResult<T> {
    private boolean success;
    private String errorMsg;
    private T data;

    public static <T> ValidateResult create(T t, boolean success, String errorMsg) {
        ValidateResult<T> result = new ValidateResult();
        result.setData(t);
        result.setSuccess(success);
        result.setErrorMsg(errorMsg);
        return result;
    }

    public static <T> ValidateResult success(T t) {
        // A success carries a null error message.
        return create(t, true, null);
    }

    public static <T> ValidateResult fail(String errorMsg) {
        // A failure carries null data, so callers should test isSuccess before reading getData.
        return create(null, false, errorMsg);
    }

    public T getData() {
        return this.data;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null errorMsg or data is printed as the text null.
     */
    public String toString() {
        return "ValidateResult{success=" + this.success + ", errorMsg='" + this.errorMsg + '\'' + ", data=" + this.data + '}';
    }
}
