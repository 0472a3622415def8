/*
 * reportStat accepts a statistics event and has an empty body.
 */
package com.nearme.network.util;

import com.nearme.network.SerializationProvider;

public class StatUtil {

    public static void reportStat(SerializationProvider.StatEvent event) {
    }
}
