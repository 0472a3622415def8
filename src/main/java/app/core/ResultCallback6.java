package app.core;

public interface ResultCallback6 {
    void onResult(int code, Object result, String source);
}
