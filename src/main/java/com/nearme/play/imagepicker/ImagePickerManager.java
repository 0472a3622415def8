/*
 * Holds one process-wide picker instance that carries the image engine and the last picker result
 * between screens. The instance is created lazily by getInstance. getEngine returns null until
 * init has run. The result is stored and read back by plain setter and getter calls, with no other
 * logic.
 */
package com.nearme.play.imagepicker;

import app.core.DefaultImageEngine;
import app.core.ImageEngine;

import android.content.Context;

import com.nearme.play.imagepicker.vo.PickerResult;

public class ImagePickerManager {

    public static final String TAG = "a";

    private static ImagePickerManager instance;

    private ImageEngine engine;

    private PickerResult pickerResult;

    private ImagePickerManager() {}

    public static ImagePickerManager getInstance() {
        // The null check is repeated inside the class lock, so a thread that waited for the lock
        // finds the instance already built and does not create a second one.
        if (instance == null) {
            synchronized (ImagePickerManager.class) {
                if (instance == null) {
                    instance = new ImagePickerManager();
                }
            }
        }

        return instance;
    }

    public void init(Context context) {
        // The context argument is not used, and each call replaces the engine with a fresh default
        // one.
        engine = new DefaultImageEngine();
    }

    public ImageEngine getEngine() {
        return engine;
    }

    public void setPickerResult(PickerResult pickerResult) {
        this.pickerResult = pickerResult;
    }

    public PickerResult getPickerResult() {
        return this.pickerResult;
    }
}
