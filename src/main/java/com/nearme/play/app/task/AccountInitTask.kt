/*
 * Initialises the account SDK at startup with the application context, choosing the environment
 * from testHostInfo: ENV_TEST_1 when isTestEnv() is true, ENV_RELEASE otherwise. Both branches
 * build the config the same way; only the env value differs.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.AccountSDKConfig
import com.nearme.play.app.App

class AccountInitTask : AppInitTask("INIT_ACCOUNT", false) {
    override fun execute(name: String) {
        // isTestEnv() is read before init, so testHostInfo must already hold the intended
        // environment when this task runs.
        if (App.getSharedApp().testHostInfo.isTestEnv()) {
            //环境1
            AccountAgentClient.get()
                .init(
                    AccountSDKConfig.Builder()
                        .env(AccountSDKConfig.ENV.ENV_TEST_1)
                        .context(App.getSharedApp().applicationContext)
                        .create()
                )
        } else {
            //正式环境
            AccountAgentClient.get()
                .init(
                    AccountSDKConfig.Builder()
                        .env(AccountSDKConfig.ENV.ENV_RELEASE)
                        .context(App.getSharedApp().applicationContext)
                        .create()
                )
        }
    }
}
