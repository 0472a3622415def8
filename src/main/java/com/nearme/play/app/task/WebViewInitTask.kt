/*
 * Calls WebViewUtil.initWebView from a task flagged true, matching its ASYNC_ name.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.play.common.util.WebViewUtil

class WebViewInitTask : AppInitTask("ASYNC_INIT_WEBVIEW", true) {
    override fun execute(name: String) {
        WebViewUtil.initWebView()
    }
}
