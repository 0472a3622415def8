package com.heytap.quickgame.app.task

import app.core.AppInitTask
import app.core.RepositoryLocator
import com.heytap.quickgame.app.AppDaoFactory
import com.nearme.play.app.App
import com.nearme.play.common.dao.AppDatabase

/**
 * 仓库层初始化
 */
internal class RepositoryInitTask : AppInitTask("INIT_REPOSITORY") {

    override fun execute(name: String) {
        // Builds the DAO factory over the shared AppDatabase instance and hands it to
        // RepositoryLocator.
        RepositoryLocator.initialize(AppDaoFactory(App.getApp(), AppDatabase.getInstance(App.getApp())))
    }
}
