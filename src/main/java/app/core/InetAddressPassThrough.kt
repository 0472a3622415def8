/*
 * Implements AddressFilter by returning the given address list unchanged.
 */
package app.core

import java.net.InetAddress

class InetAddressPassThrough : AddressFilter {
    override fun filter(inetAddresses: List<InetAddress>): List<InetAddress> {
        return inetAddresses
    }
}
