/*
 * Retry policy that keeps the config controller it receives in initialize and uses it only to log
 * when an update check fails.
 */
package app.core

import android.content.Context
import com.oplus.common.a_2
import com.oplus.nearx.cloudconfig.CloudConfigCtrl

/**
 * 默认的重试策略，确保能够重试
 */
class DefaultRetryPolicy : CloudConfigListener {

    private var ctrl: CloudConfigCtrl? = null

    /**
     * 1000 * 30 = 30000, the same fixed value on every call.
     */
    override fun getRetryTime(): Long {
        return (1000 * 30).toLong()
    }

    override fun initialize(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>) {
        this.ctrl = cloudConfigCtrl
    }

    @Suppress("EmptyFunctionBlock")
    override fun onRetrySuccess() {

    }

    /**
     * This does nothing until initialize has stored a controller, and nothing when B() returns
     * null.
     */
    override fun onCheckUpdateFailed(tag: String) {
        ctrl?.let {
            it.B()?.let { l ->
                a_2.b(l, "DefaultRetryPolicyTAG", "request failed.....default policy catch", null, null, 12, null)
            }
        }
    }

}
