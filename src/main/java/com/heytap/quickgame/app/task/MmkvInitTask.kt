/*
 * Initializes MMKV storage and then loads the preload cache, as the init step
 * ASYNC_INIT_BATTLE_GAME_PRELOAD. The cache load runs only after MMKV.initialize has returned.
 */
package com.heytap.quickgame.app.task

import android.os.Build
import app.core.AppInitTask
import app.core.PreloadManager
import com.getkeepsafe.relinker.ReLinker
import com.nearme.play.app.App
import com.tencent.mmkv.MMKV

class MmkvInitTask : AppInitTask("ASYNC_INIT_BATTLE_GAME_PRELOAD", true) {

    private fun loadNativeLibrary(libName: String) {
        ReLinker.loadLibrary(App.getApp(), libName)
    }

    override fun execute(name: String) {
        // On API 27 and below, MMKV gets an explicit directory, filesDir/mmkv, and a loader that
        // loads its native libraries through ReLinker. Newer versions use the default
        // initialization.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            val mmkvDir = App.getApp().filesDir.absolutePath + "/mmkv"
            MMKV.initialize(App.getApp(), mmkvDir) { libName ->
                loadNativeLibrary(libName)
            }
        } else {
            MMKV.initialize(App.getApp())
        }
        PreloadManager.getInstance().loadPreloadCache()
    }
}
