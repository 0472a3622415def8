/*
 * Loads message data for the logged-in user as the init step ASYNC_PERMISSION_PASS_LOAD_MSG. When
 * no platform login exists, it does nothing. The cast on the FriendManager service requires that
 * service to be a FriendsManager, or a ClassCastException is thrown.
 */
package com.heytap.quickgame.app.task

import app.core.AppInitTask
import app.core.ConversationDao
import app.core.FriendManager
import app.core.FriendsManager
import app.core.MessageBusinessApi
import app.core.ServiceLocatorHolder
import app.core.UserAccountManager
import com.nearme.play.app.App

class LoadMsgTask : AppInitTask("ASYNC_PERMISSION_PASS_LOAD_MSG", true) {

    override fun execute(name: String) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            ServiceLocatorHolder.get(MessageBusinessApi::class.java).initMessages()
            ServiceLocatorHolder.get(ConversationDao::class.java).loadInvitations()
            App.getApp().serviceRegistry.reset()
            var friendsManager: FriendsManager = ServiceLocatorHolder.get(FriendManager::class.java) as FriendsManager
            friendsManager.loadSysMessageFromDto(null)
        }
    }
}
