// Stands in for the BR class that the data binding compiler generates for the module
// com.nearme.play.app_common: the ids of the variables its layouts bind (game_more_activity_item:
// detailViewModel and stateViewModel), numbered after _all in name order.
package com.nearme.play.app_common;

public class BR {
    public static final int _all = 0;
    public static final int detailViewModel = 1;
    public static final int stateViewModel = 2;
}
