package app.core;

/**
 * Outcome of one log upload request: the HTTP status code the server answered.
 */
public class UploadResult {
    private final int code;

    public UploadResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }
}
