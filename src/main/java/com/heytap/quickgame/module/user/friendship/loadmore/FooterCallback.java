/*
 * Stages of a load-more footer: prepare, begin, progress and completion.
 */
package com.heytap.quickgame.module.user.friendship.loadmore;

public interface FooterCallback {

    void onPrepare();

    void onBegin();

    void onLoadMore(int max, int current);

    void onComplete(boolean hasMore);
}
