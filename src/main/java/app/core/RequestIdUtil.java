/*
 * Static helpers for request serial numbers and value checks. newRequestId joins a date prefix
 * with random digits, runs StringUtil.transform, and then fixes the length at 29. The other
 * methods test codes, prefixes, placeholder values and bit ranges.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

class RequestIdUtil {
    private static  String UNKNOWN_VALUE = "unknown";
    private static String ZERO_VALUE = "0" ;
    private static String NULL_VALUE = "null" ;

    private static String PREFIX_A = "A0";
    private static String PREFIX_G = "G0";
    private static int ID_LENGTH = 15;

    /**
     * 生成请求流水号：6位日期加9位随机数字，经转换并将逗号替换为日期后，补齐或截断为29位
     */
    static String newRequestId() {
        // The yyMMdd part is 6 characters and randomNineDigits always returns 9, so requestId is
        // 15 characters.
        final String requestId = new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date()).substring(0, 6) + randomNineDigits();
        String requestIdLong;
        if (requestId.length() < ID_LENGTH) {
            requestIdLong = (requestId + "123456789012345").substring(0, ID_LENGTH);
        } else {
            requestIdLong = requestId;
        }
        requestIdLong = StringUtil.transform(requestIdLong);
        // Every comma in the transformed value becomes the same 6-digit date prefix, so the value
        // may pass 15 characters before padTo29.
        String requestIdPlusTime = requestIdLong.replace(",", requestId.substring(0, 6));
        return padTo29(requestIdPlusTime);
    }

    /**
     * Right-pads with '0' up to 29 characters, or keeps only the first 29. For example, a
     * 20-character value gains nine zeros.
     */
    private static String padTo29(String value) {
        int targetLength = 29;
        String result;
        int currentLength = value.length();
        if (currentLength < targetLength) {
            StringBuilder padded = new StringBuilder(value);
            int idx = currentLength;
            while (idx < targetLength) {
                padded.append("0");
                idx = padded.length();
            }
            result = padded.toString();
        } else {
            result = value.substring(0, targetLength);
        }
        return result;
    }

    public static boolean isSuccessCode(int code) {
        return code == SizeConstants.LEVEL_2 || code == SizeConstants.LEVEL_1;
    }

    static boolean startsWithPrefix(String startsWithString) {
        // Case-sensitive test for either the A0 or the G0 prefix; a null argument throws.
        return startsWithString.startsWith(PREFIX_A) || startsWithString.startsWith(PREFIX_G);
    }

    //判断值是否为空，或者为 unknown、null、0
    static boolean isInvalidValue(String value) {
        // Uses equalsIgnoreCase, so "NULL" and "Unknown" count as invalid too.
        return StringUtil.isEmpty(value) ||
                UNKNOWN_VALUE.equalsIgnoreCase(value) ||
                NULL_VALUE.equalsIgnoreCase(value) ||
                ZERO_VALUE.equalsIgnoreCase(value);
    }

    /**
     * 返回9位随机数字串，不足9位时补0
     */
    private static String randomNineDigits() {
        // Short hashes are padded on the right, so 12345 becomes 123450000; longer ones keep their
        // first nine digits.
        String nineDigits = String.valueOf(Math.abs(UUID.randomUUID().toString().hashCode()));
        if (nineDigits.length() < 9) {
            while (nineDigits.length() < 9) {
                nineDigits = nineDigits + "0";
            }
        }
        return nineDigits.substring(0, 9);
    }

    public static boolean hasHighByte(int x) {
        // x 的第 8~15 位不全为 0 时返回 true，否则返回 false
        return (x & 0xFF00) != 0;
    }

}
