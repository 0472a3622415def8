/*
 * Single-method listener; implementers put their retry action in onRetry.
 */
package com.heytap.quickgame.module.user.friendship.loadmore;

public interface OnRetryListener {

    void onRetry();
}
