package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.BaseView
import app.core.ServiceLocatorHolder
import com.nearme.play.app.App
import com.nearme.play.app.MainAppRuntime

class BusinessInitTask : AppInitTask("INIT_BUSINESS", false) {
    override fun execute(name: String) {
        initBusinesses()
    }

    private fun initBusinesses() {
        // The app delegate must be a MainAppRuntime; any other delegate throws ClassCastException
        // here.
        val delegate = App.getSharedApp().appDelegate as MainAppRuntime
        val businessFactory = delegate.appState
        ServiceLocatorHolder.init(businessFactory)
        for (modelClass in businessFactory.getAllBusinessTypeClass()) {
            // Every business class must resolve to a non-null BaseView. Otherwise the !! throws
            // and the loop stops.
            val model = ServiceLocatorHolder.get(modelClass)
            model!!.init(App.getSharedApp())
        }
    }
}
