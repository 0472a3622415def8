/*
 * When executed, asks the app's card preload manager to preload.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.play.app.App
import com.nearme.play.module.base.cards.preload.CardPreloadManager

class PreloadTask : AppInitTask("ASYNC_PERMISSION_PASS_PRELOAD") {
    override fun execute(name: String) {
        CardPreloadManager.getInstance(App.getApp()).preload()
    }
}
