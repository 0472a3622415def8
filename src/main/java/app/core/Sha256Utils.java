package app.core;

import java.security.MessageDigest;

/**
 * This class implements methods applying the SHA-256 hash function.
 *
 */
public class Sha256Utils {
	private static final char[] HEX_DIGITS = {
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
		'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 *  Calculate the SHA-256 hash of the string's default-charset bytes as a lowercase hex string.
	 */
	public static String sha256Hex(String s) throws Exception{
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		// getBytes uses the platform default charset, so non-ASCII input may hash differently
		// across platforms.
		md.update(s.getBytes());
		byte[] digest = md.digest();
		return new String(toHexChars(digest, HEX_DIGITS));
	}

	protected static char[] toHexChars(byte[] bytes, char[] digits) {
		int len = bytes.length;
		// Each byte needs two hex characters, so a 32-byte digest becomes 64 characters.
		char[] ret = new char[len << 1];

		for (int i = 0, j = 0; i < len; i++) {
			// Masking before the unsigned shift keeps the index in 0..15 despite sign extension.
			// For example, byte -1 gives "ff".
			ret[j++] = digits[(0xF0 & bytes[i]) >>> 4];
			ret[j++] = digits[0x0F & bytes[i]];
		}

		return ret;
	}
}
