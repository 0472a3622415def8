/*
 * Startup task flagged true: restores cached colours, initialises testHostInfo, listens for screen
 * on and off, refreshes the stat session time and initialises the image picker. The receiver is
 * created and registered on the application context inside execute, which also fills the lateinit
 * field.
 */
package com.nearme.play.app.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.core.AppInitTask
import com.nearme.play.app.App
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.PrefHelper
import com.nearme.play.imagepicker.ImagePickerManager
import com.nearme.player.ui.manager.PlayCacheManager

class TaskAsyncInitBase : AppInitTask("ASYNC_INIT_BASE", true) {
    /**
     * Assigned only in registerScreenReceiver; reading it before execute throws.
     */
    private lateinit var screenStatusReceiver: ScreenStatusReceiver

    override fun execute(name: String) {
        PrefHelper.restoreColorCache(App.getSharedApp())
        App.getSharedApp().testHostInfo.init()
        registerScreenReceiver(App.getSharedApp())
        StatManager.getInstance().refreshSessionTime()
        ImagePickerManager.getInstance().init(App.getSharedApp())
    }

    /**
     * Compares intent.action with the two stored actions, and a null action matches neither. Only
     * screen-off changes anything: it sets PlayCacheManager's paused flag to true.
     */
    class ScreenStatusReceiver : BroadcastReceiver() {

        private var screenOnAction = Intent.ACTION_SCREEN_ON
        private var screenOffAction = Intent.ACTION_SCREEN_OFF

        override fun onReceive(context: Context, intent: Intent) {
            if (screenOnAction == intent.action) {
            } else if (screenOffAction == intent.action) {
                PlayCacheManager.getInstance(App.getSharedApp()).paused = true
            }
        }
    }

    private fun registerScreenReceiver(context: Context) {
        screenStatusReceiver = ScreenStatusReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.registerReceiver(screenStatusReceiver, filter)
    }

}
