/*
 * Data holder for one integer limit, apiMaxCount, which stays zero after the no-argument
 * constructor and is otherwise set by the other constructor or the setter.
 */
package com.heytap.mcssdk.mode;

import app.core.IndexedField;

import androidx.annotation.Keep;

@Keep
public class CloudAppLimitBean {
    @IndexedField(index = 1)
    int apiMaxCount;

    public CloudAppLimitBean() {
    }

    public CloudAppLimitBean(int apiMaxCount) {
        this.apiMaxCount = apiMaxCount;
    }

    public int getApiMaxCount() {
        return this.apiMaxCount;
    }

    public void setApiMaxCount(int i) {
        this.apiMaxCount = i;
    }
}
