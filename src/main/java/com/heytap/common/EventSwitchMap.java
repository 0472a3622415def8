/*
 * Maps each Event ordinal to a fixed case number: DNS_END 1, CONNECTION_START 2, DNS_START 3,
 * CONNECTION_ACQUIRED 4, CONNECTION_FAILED 5; every other Event stays 0.
 */
package com.heytap.common;

public final class EventSwitchMap {
    public static final int[] $SwitchMap$com$heytap$common$Event = new int[Event.values().length];

    static {
        $SwitchMap$com$heytap$common$Event[Event.DNS_END.ordinal()] = 1;
        $SwitchMap$com$heytap$common$Event[Event.CONNECTION_START.ordinal()] = 2;
        $SwitchMap$com$heytap$common$Event[Event.DNS_START.ordinal()] = 3;
        $SwitchMap$com$heytap$common$Event[Event.CONNECTION_ACQUIRED.ordinal()] = 4;
        $SwitchMap$com$heytap$common$Event[Event.CONNECTION_FAILED.ordinal()] = 5;
    }
}
