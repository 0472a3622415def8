package com.heytap.tbl.webkit;

/**
 * The answer to a JavaScript prompt() of a TBL WebView, passed on to the platform's result.
 */
public class JsPromptResult {

    private final android.webkit.JsPromptResult result;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        this.result = result;
    }

    /**
     * Answers the prompt with value.
     */
    public void confirm(String value) {
        result.confirm(value);
    }

    public void confirm() {
        result.confirm();
    }

    public void cancel() {
        result.cancel();
    }
}
