/*
 * Holds two distinct shared zero-length arrays, and each getter returns the same instance on every
 * call.
 */
package app.core

class EmptyBytes {
    companion object {
        private val emptyBytesA = byteArrayOf()
        private val emptyBytesB = byteArrayOf()

        fun getEmptyBytes(): ByteArray = emptyBytesB

        fun getEmptyBytesAlt(): ByteArray = emptyBytesA
    }

}
