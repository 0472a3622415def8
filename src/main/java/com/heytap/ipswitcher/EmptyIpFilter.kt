/*
 * Supplies a filter function that maps any host string to an empty list of IP entries.
 */
package com.heytap.ipswitcher

import okhttp3.httpdns.IpInfo

internal object EmptyIpFilter : (String) -> List<IpInfo> {
    override fun invoke(it: String) = emptyList<IpInfo>()
}
