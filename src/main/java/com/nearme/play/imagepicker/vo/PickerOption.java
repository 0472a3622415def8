/*
 * Describes how many images a picker may return: mode 1 allows one image, mode 2 allows up to a
 * given limit. Instances come only from the two factories, and parseFromIntent reads one back from
 * the "pik_opt" intent extra.
 */
package com.nearme.play.imagepicker.vo;

import android.content.Intent;

import java.io.Serializable;

public class PickerOption implements Serializable {
    private int selectMode = 1;
    private int imageLimit = 5;

    private PickerOption(int selectMode, int imageLimit) {
        this.selectMode = selectMode;
        this.imageLimit = imageLimit;
    }

    public static PickerOption singleMode() {
        return new PickerOption(1, 1);
    }

    public static PickerOption multipleMode(int imageLimit) {
        return new PickerOption(2, imageLimit);
    }

    public static PickerOption parseFromIntent(Intent intent) {
        // Returns null when the intent is missing, has no "pik_opt" extra, or holds some other
        // type under that key.
        if (intent == null || !intent.hasExtra("pik_opt")) {
            return null;
        }

        Serializable ser = intent.getSerializableExtra("pik_opt");
        if (ser == null || !(ser instanceof PickerOption)) {
            return null;
        }

        return (PickerOption) ser;
    }

    public int getLimit() {
        // Single mode always gives 1 whatever imageLimit holds; multipleMode(9) gives 9.
        return isSingleMode() ? 1 : imageLimit;
    }

    public boolean isSingleMode() {
        return selectMode == 1;
    }
}
