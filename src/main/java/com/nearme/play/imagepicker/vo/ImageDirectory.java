/*
 * Groups a list of images under one directory path. The constructor copies the given list, and
 * equality and hashing depend only on the path.
 */
package com.nearme.play.imagepicker.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageDirectory implements Serializable {
    private String mDirPath;
    private List<ImageItem> mImageList;

    public ImageDirectory(String path, List<ImageItem> imageItems) {
        this.mDirPath = path;

        mImageList = new ArrayList<>();
        // The given list is copied, so later changes to it do not reach this directory; a null
        // list throws NullPointerException here.
        mImageList.addAll(imageItems);
    }

    public String getDirPath() {
        return mDirPath;
    }

    public List<ImageItem> getImageList() {
        return mImageList;
    }

    @Override
    public boolean equals(Object o) {
        // A directory with a null or empty path is never equal to anything, not even itself.
        if(o == null || !(o instanceof ImageDirectory) ||
                TextUtils.isEmpty(mDirPath)) {
            return false;
        }

        ImageDirectory other = (ImageDirectory) o;
        return mDirPath.equals(other.mDirPath);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, matching the null handling in equals.
        return mDirPath == null ? 0 : mDirPath.hashCode();
    }

    @Override
    public String toString() {
        return "ImageDirectory|path=" + mDirPath + ", imageSize=" + mImageList.size();
    }
}
