/*
 * Carries what a preview screen needs: the images to page through, the starting index and the
 * picker option in force. parseFromIntent reads it back from the "prv_opt" intent extra.
 */
package com.nearme.play.imagepicker.vo;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewOption implements Serializable {
    private List<ImageItem> mImageList = new ArrayList<>();
    private int mCurPos = 0;
    private PickerOption mPickerOption;

    public PreviewOption(List<ImageItem> imageItems, int curPos, PickerOption
            mPickerOption) {
        // The given list is copied; a null list throws NullPointerException here.
        mImageList.addAll(imageItems);
        // Clamps the start index into the list. With 5 items, 7 becomes 4 and -2 becomes 0. With
        // an empty list, min gives -1 and max lifts it to 0.
        mCurPos = Math.max(0, Math.min(curPos, mImageList.size() - 1));
        this.mPickerOption = mPickerOption;
    }

    public static PreviewOption parseFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra("prv_opt")) {
            return null;
        }

        Serializable ser = intent.getSerializableExtra("prv_opt");
        if (ser == null || !(ser instanceof PreviewOption)) {
            return null;
        }

        return (PreviewOption) ser;
    }

    public List<ImageItem> getImageList() {
        return mImageList;
    }

    public PickerOption getPickerOption() {
        return mPickerOption;
    }

    public int getCurPos() {
        return mCurPos;
    }
}
