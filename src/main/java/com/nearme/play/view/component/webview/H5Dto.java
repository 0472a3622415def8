package com.nearme.play.view.component.webview;

import io.protostuff.Tag;

/**
 * Answer of a hybrid page's data request: the page data as a JSON string.
 */
public class H5Dto {

    @Tag(1)
    private String jsonResult;

    public String getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(String jsonResult) {
        this.jsonResult = jsonResult;
    }
}
