/*
 * Hands both view creation and binding to a VideoCardWrapper that createView builds with this
 * item, and uses the wrapper's root as the item's view.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.View;

public class SingleVideoCardItem extends ExposureCardBase {
    protected VideoCardWrapper videoCardWrapper;

    @Override
    public void bindView(View view, int position, ResourceDto dto, CardCallback callback) {
        videoCardWrapper.bindView(view,position,dto,callback);
    }
    @Override
    public View createView(Context context, int dtoType) {
        videoCardWrapper = new VideoCardWrapper(context,this);
        return videoCardWrapper.getItemRoot();
    }


    public VideoCardWrapper getVideoCardWrapper() {
        return videoCardWrapper;
    }

    /**
     * Takes the new wrapper's root as mItemRoot, so the item's view and the wrapper it binds
     * through stay matched.
     */
    public void setVideoCardWrapper(VideoCardWrapper videoCardWrapper) {
        this.videoCardWrapper = videoCardWrapper;
        mItemRoot = videoCardWrapper.getItemRoot();
    }
}
