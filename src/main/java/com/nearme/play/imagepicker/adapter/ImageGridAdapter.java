/*
 * Shows image thumbnails as a RecyclerView grid with a check overlay on each cell. setData
 * replaces the backing list and refreshes everything. Each view holder is created square at a size
 * derived once in the constructor. On bind, the holder asks the listener whether its item is
 * selected and loads the image through the shared loader. Taps on the check mask or the cell are
 * passed back to the listener with the holder and the position it last bound. Call setListener
 * before any view is created or bound, because both onBindViewHolder and onCreateViewHolder read
 * it.
 */
package com.nearme.play.imagepicker.adapter;

import app.core.ImageLoader;
import com.nearme.play.log.QGLog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imagepicker.ImagePickerManager;
import com.nearme.play.imagepicker.R;
import com.nearme.play.imagepicker.vo.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    /**
     * Owned copy of the last list given to setData; callers' lists are never kept.
     */
    private ArrayList<ImageItem> items = new ArrayList<>();
    private ItemActionListener listener;

    private ImageLoader imageLoader;
    private Context context;
    /**
     * Edge length in pixels of every cell, from DensityUtils with the context and 4; it is used
     * for both the cell layout and the load size.
     */
    private int itemSize;

    public ImageGridAdapter(Context context) {
        this.imageLoader = ImagePickerManager.getInstance().getEngine();
        this.context = context;
        itemSize = DensityUtils.getItemSize(context, 4);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageItem item = items.get(position);
        // Selection state is not stored here: the listener decides it for each bind, so a refresh
        // after a selection change shows the new state.
        holder.bind(context, imageLoader, item, listener.isSelected(item), position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so no layout params come from the RecyclerView; the holder
        // sizes its inner content layout instead.
        View v = LayoutInflater.from(context).inflate(R.layout.picker_image_item, null);
        // The holder keeps the listener it gets here, so a later setListener call does not reach
        // holders that already exist.
        return new ImageViewHolder(v, itemSize, listener);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<ImageItem> data) {
        // The log prints "null" rather than failing when no list is given.
        QGLog.log(ImagePickerManager.TAG, "setData size=" + (data == null ? "null" :
                data.size()));
        if (data == null) {
            // A null list leaves the current items and display unchanged, unlike an empty list,
            // which clears the grid.
            return;
        }

        this.items.clear();
        this.items.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Holds the views of one cell and the item and position from its last bind, which the click
     * handlers read when a tap happens.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CheckBox checkBox;
        public View checkMask;
        public RelativeLayout contentLayout;
        public ImageItem item;
        public int position;
        public ItemActionListener listener;
        public int size;

        public ImageViewHolder(View itemView, int size, ItemActionListener listener) {
            super(itemView);
            this.size = size;
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.content);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            checkMask = itemView.findViewById(R.id.checkbox_mask);
            this.listener = listener;

            // Forces the content layout to a size by size square so every cell matches the
            // thumbnail size passed to the loader.
            ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
            lp.height = size;
            lp.width = size;
            contentLayout.setLayoutParams(lp);

            checkMask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the wanted new state is computed from the checkbox; the checkbox itself
                    // changes only when updateChecked is called, so the listener decides whether
                    // the toggle is accepted.
                    boolean isChecked = !ImageViewHolder.this.checkBox.isChecked();
                    ImageViewHolder.this.listener.onCheckChanged(ImageViewHolder.this,
                            isChecked, position);
                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageViewHolder.this.listener.onItemClick(ImageViewHolder.this,
                            position);
                }
            });
        }

        public void bind(Context context, ImageLoader loader, ImageItem item, boolean
                isChecked,
                         int position) {
            // A null item leaves the holder showing whatever it bound before.
            if (item == null) {
                return;
            }

            this.item = item;
            this.position = position;
            // Without animation, so a recycled cell takes its correct scale at once instead of
            // animating while scrolling.
            updateChecked(isChecked, false);

            loader.loadImage(context, imageView, ImageLoader.buildOption(item.path,
                    size, size, ImageView.ScaleType.CENTER_CROP));
        }

        /**
         * A selected image is shown shrunk to 0.88 of full size and an unselected one at full
         * size; with anim set, the scale moves between 1 and 0.88 over 100 ms instead of jumping.
         */
        public void updateChecked(boolean isChecked, boolean anim) {
            if (isChecked) {
                checkBox.setChecked(true);
                if (!anim) {
                    imageView.setScaleX(0.88f);
                    imageView.setScaleY(0.88f);
                } else {
                    ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.88f);
                    animator.setDuration(100);
                    animator.addUpdateListener(new ValueAnimator
                            .AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator arg0) {
                            float alpha = ((float) arg0.getAnimatedValue());
                            imageView.setScaleY(alpha);
                            imageView.setScaleX(alpha);
                        }
                    });
                    animator.start();
                }
            } else {
                checkBox.setChecked(false);
                if (!anim) {
                    imageView.setScaleX(1f);
                    imageView.setScaleY(1f);
                } else {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.88f, 1f);
                    animator.setDuration(100);
                    animator.addUpdateListener(new ValueAnimator
                            .AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator arg0) {
                            float alpha = ((float) arg0.getAnimatedValue());
                            imageView.setScaleY(alpha);
                            imageView.setScaleX(alpha);
                        }
                    });
                    animator.start();
                }
            }
        }
    }

    /**
     * Callback set owned by the screen using the grid: clicks go out through the first two
     * methods, and isSelected is asked on every bind.
     */
    public interface ItemActionListener {
        void onItemClick(ImageGridAdapter.ImageViewHolder holder, int position);

        void onCheckChanged(ImageGridAdapter.ImageViewHolder holder, boolean isChecked, int position);

        boolean isSelected(ImageItem item);
    }
}
