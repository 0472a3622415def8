/*
 * Holds one shared boxed Long constant whose value is zero.
 */
package com.heytap.mcssdk.constant;

public class ZeroConstants {
    public static final Long ZERO = 0L;
}
