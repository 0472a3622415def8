/*
 * Feeds a ViewPager with full-size image previews, one page per item in the list given to setData.
 * instantiateItem builds a fresh holder with its own ScaleImageView, starts the image load, adds
 * the view to the container and returns the holder as the page key. isViewFromObject matches a
 * view to that key by identity, and destroyItem uses the same key to remove the view again.
 */
package com.nearme.play.imagepicker.adapter;

import app.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nearme.play.imagepicker.ImagePickerManager;
import com.nearme.play.imagepicker.vo.ImageItem;
import com.nearme.play.imagepicker.widget.ScaleImageView;
import com.nearme.play.uiwidget.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends BasePagerAdapter {
    private ImageLoader mImageLoader;
    private Context mContext;
    private ArrayList<ImageItem> mDataList = new ArrayList<>();

    private int mScreenWidth;

    public ImagePreviewAdapter(Context context) {
        this.mContext = context;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mImageLoader = ImagePickerManager.getInstance().getEngine();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Anything other than a holder is ignored, since only holders are returned by
        // instantiateItem.
        if (object == null || !(object instanceof ImagePreviewHolder)) {
            return;
        }

        ImagePreviewHolder h = (ImagePreviewHolder) object;
        container.removeView(h.imageView);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by reference, so a page is found only through the holder that created its view.
        return object != null && object instanceof ImagePreviewHolder &&
                ((ImagePreviewHolder) object).imageView == view;
    }

    @Override
    public ImagePreviewHolder instantiateItem(ViewGroup container, int position) {
        // A new holder and view is made for every page; nothing is reused after destroyItem.
        ImagePreviewHolder holder = new ImagePreviewHolder(mContext);
        holder.loadImage(mContext, mImageLoader, mDataList.get(position), position);

        container.addView(holder.imageView);
        return holder;
    }

    public void setData(List<ImageItem> data) {
        // A null list keeps the current pages; an empty list removes them all.
        if (data == null) {
            return;
        }

        mDataList.clear();
        mDataList.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Pairs one page view with the item it shows.
     */
    public static class ImagePreviewHolder {
        public ScaleImageView imageView;
        public ImageItem imageItem;

        public ImagePreviewHolder(Context context) {
            imageView = new ScaleImageView(context);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        protected void loadImage(Context context, ImageLoader loader, ImageItem item, int index) {
            this.imageItem = item;

            // Asks for the item's own width and height, not a grid cell size, and turns thumbnail
            // mode off so the full image is loaded.
            ImageLoader.LoadOption option = ImageLoader.buildOption(item.path, item.width, item.height, ImageView.ScaleType.FIT_CENTER);
            option.isThumbnail = false;
            loader.loadImage(context, imageView, option);
        }
    }
}
