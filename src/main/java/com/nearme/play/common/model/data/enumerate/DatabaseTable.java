/*
 * Enumeration naming database tables; MessageSummary is its single constant.
 */
package com.nearme.play.common.model.data.enumerate;

public enum DatabaseTable {

    MessageSummary,

}
