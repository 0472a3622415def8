/*
 * Registers a fixed user agent on a HeyCenter as a UserAgentProvider component and reads it back,
 * giving null if the center or provider is missing.
 */
package app.core

import com.heytap.nearx.taphttp.core.HeyCenter

fun getUserAgent(center: HeyCenter?): String? {
    return center?.getComponent(UserAgentProvider::class.java)?.userAgent
}

fun HeyCenter.setDefaultUserAgent(userAgent: String) {
    regComponent(UserAgentProvider::class.java, object : UserAgentProvider {
        override val userAgent: String
            get() = userAgent
    })
}
