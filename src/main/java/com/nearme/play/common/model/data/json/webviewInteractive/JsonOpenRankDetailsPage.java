/*
 * Carries one public pkgName value under the JSON key "pkgName", read and written directly with no
 * accessors.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

public class JsonOpenRankDetailsPage {
    @JsonField(value = "pkgName")
    public String pkgName;
}
