/*
 * Keeps at most one SingleVideoCardItem, the last one set, in a lazily created singleton;
 * setLastVideoCardItem replaces it, and after clearCache getLastVideoCardItem returns null.
 */
package com.nearme.play.card.impl.config;

import com.nearme.play.card.impl.item.SingleVideoCardItem;

public class VideoCardCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile  VideoCardCache sInstance;

    private SingleVideoCardItem mLastVideoCardItem;

    private VideoCardCache(){}

    public static VideoCardCache getInstance(){
        if (sInstance == null){
            synchronized (VideoCardCache.class){
                if (sInstance == null){
                    sInstance = new VideoCardCache();
                }
            }
        }
        return sInstance;
    }

    public void clearCache(){
        mLastVideoCardItem = null;
    }

    public SingleVideoCardItem getLastVideoCardItem() {
        return mLastVideoCardItem;
    }

    public void setLastVideoCardItem(SingleVideoCardItem mLastVideoCardItem) {
        this.mLastVideoCardItem = mLastVideoCardItem;
    }
}
