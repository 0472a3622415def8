/*
 * Supplies cloud-config settings: the signature key comes from TestEnv when the controller's t()
 * is true and is otherwise a fixed hex-encoded key, while the URL always comes from TestEnv.
 */
package app.core

import com.brivozo.env.TestEnv
import com.oplus.nearx.cloudconfig.CloudConfigCtrl

object CloudConfigEnv {

    fun getSignatureKey(cloudConfigCtrl: CloudConfigCtrl): String {
        return if (cloudConfigCtrl.t()) {
            TestEnv.cloudConfigSignatureKey()
        } else {
            "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"
        }
    }

    fun getCloudConfigUrl(): String {
        return TestEnv.cloudConfigUrl()
    }
}
