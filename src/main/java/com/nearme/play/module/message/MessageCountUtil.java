package com.nearme.play.module.message;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Arithmetic for the counts shown on the message page.
 */
public class MessageCountUtil {

    /** value / divisor, rounded half up to the given number of decimals. */
    public static double divide(double value, double divisor, int scale) {
        return new BigDecimal(Double.toString(value))
                .divide(new BigDecimal(Double.toString(divisor)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
