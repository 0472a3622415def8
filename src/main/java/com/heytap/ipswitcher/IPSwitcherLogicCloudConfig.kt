/*
 * Typed as a no-argument function returning CloudConfigCtrl over the given logic, build number and
 * context; invoking it creates a builder and runs the logic's cloud config initialization.
 */
package com.heytap.ipswitcher

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl

internal class IPSwitcherLogicCloudConfig internal constructor(
        private val logic: IPSwitcherLogic,
        private val buildNo: String,
        private val context: Context
) : () -> CloudConfigCtrl {

    override fun invoke(): CloudConfigCtrl {
        CloudConfigCtrl.Builder()
        logic.initCloudConfig()
        throw NullPointerException()
    }
}
