/*
 * Concatenates byte arrays and encrypts bytes with AES. The key is padded or truncated to 16 bytes
 * and each call uses a fresh random IV. The result is the ciphertext paired with the IV encoded by
 * encodeHex.
 */
package app.core

import com.oplus.nearx.track.internal.utils.Logger
import com.oplus.nearx.track.internal.utils.n
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun ByteArray.byteMerger(byte: ByteArray): ByteArray {
    return ByteArray(this.size + byte.size).apply {
        // Copies the receiver first and the argument after it, so [1,2] merged with [3] gives
        // [1,2,3].
        System.arraycopy(this@byteMerger, 0, this, 0, this@byteMerger.size)
        System.arraycopy(byte, 0, this, this@byteMerger.size, byte.size)
    }
}

/**
 * aes加密
 */
fun ByteArray.getAES(key: String, transformation: String): Pair<ByteArray, String>? =
    if (key.isEmpty() || this.isEmpty()) {
        // An empty key or empty input returns an empty array with an empty IV string; null is
        // returned only when an exception is thrown.
        ByteArray(0) to ""
    } else {
        try {
            val cipher = Cipher.getInstance(transformation)
            val buffer = ByteArray(16)
            var i = 0
            val raw = key.toByteArray()
            // The UTF-8 key bytes fill a zero-initialised 16-byte buffer. A 5-byte key leaves 11
            // trailing zeros, and a 20-byte key is cut to its first 16 bytes.
            while (i < raw.size && i < buffer.size) {
                buffer[i] = raw[i]
                i++
            }
            val skeySpec = SecretKeySpec(buffer, "AES")
            val iv = ByteArray(16)
            // Because the IV is random on every call, the returned IV string must be kept to
            // decrypt that ciphertext.
            SecureRandom().nextBytes(iv)
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
            val encrypted = cipher.doFinal(this)
            encrypted to iv.encodeHex()
        } catch (e: Exception) {
            n.b().d("TrackExt", "getAES\uFF0C " + n.c(e))
            null
        }
    }

/**
 * aes cbc pkcs5对称加密
 */
fun ByteArray.getAESWithCBCPKCS5Padding(key: String): Pair<ByteArray, String>? = this.getAES(key, "AES/CBC/PKCS5Padding");
