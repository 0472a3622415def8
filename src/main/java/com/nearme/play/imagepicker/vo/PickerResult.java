/*
 * Records which images a user has picked under a given PickerOption, in the order they were added.
 * addSelected enforces the option's limit, and parseFromIntent reads a result back from the
 * "pik_res" intent extra.
 */
package com.nearme.play.imagepicker.vo;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PickerResult implements Serializable {
    private PickerOption mOption;
    private LinkedList<ImageItem> mSelectedImage = new LinkedList<>();

    public PickerResult(PickerOption option) {
        this.mOption = option;
        // A null option is rejected because addSelected needs its limit.
        if (option == null) {
            throw new IllegalArgumentException("PickerResult:param option is null");
        }
    }

    public static PickerResult parseFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra("pik_res")) {
            return null;
        }

        Serializable ser = intent.getSerializableExtra("pik_res");
        if (ser == null || !(ser instanceof PickerResult)) {
            return null;
        }

        return (PickerResult) ser;
    }

    public PickerOption getPickerOption() {
        return mOption;
    }

    public boolean addSelected(ImageItem item) {
        if (item == null) {
            return false;
        }

        // At the limit nothing is added and false is returned. For example, in single mode, with
        // limit 1, a second image is refused until the first is removed.
        if (mSelectedImage.size() >= mOption.getLimit()) {
            return false;
        }

        this.mSelectedImage.add(item);
        return true;
    }

    public void removeSelected(ImageItem item) {
        if (item == null) {
            return;
        }

        // Removal and isSelected rely on ImageItem's equals to find the matching entry.
        mSelectedImage.remove(item);
    }

    public List<ImageItem> getSelectedImage() {
        // Returns a copy, so callers cannot change the selection without going through addSelected
        // and removeSelected.
        return new ArrayList<>(mSelectedImage);
    }

    public int getSelectedSize() {
        return mSelectedImage.size();
    }

    public boolean isSelected(ImageItem item) {
        return item != null && mSelectedImage.contains(item);
    }

    @Override
    public String toString() {
        return "PickerResult{" +
                "mOption=" + mOption +
                ", mSelectedImage=" + mSelectedImage +
                '}';
    }
}
