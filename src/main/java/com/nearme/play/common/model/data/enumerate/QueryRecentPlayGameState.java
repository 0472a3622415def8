/*
 * Enumeration of query progress: idle, querying, then success, failure or timeout.
 */
package com.nearme.play.common.model.data.enumerate;

public enum QueryRecentPlayGameState {
    Idle,
    Querying,
    QuerySuccess,
    QueryFail,
    QueryTimeout,
}
