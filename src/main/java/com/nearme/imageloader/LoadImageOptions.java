/*
 * Carries the settings for one image load: size override, placeholder, quality, caching,
 * lifecycle, listener, corners and related display options. LoadImageOptionsBuilder fills in an
 * instance, which is either reused from a static pool of at most five or newly created. build()
 * then derives a string key from some of the fields. When the instance is recyclable, has no
 * target or transform, and has a key, recycle() resets it and offers it back to the pool under
 * that key. The pool is shared across threads through the synchronized static methods
 * obtainFromPool and offerOptions.
 */
package com.nearme.imageloader;

import app.core.BitmapLoadingListener;
import app.core.ImageTransform;
import app.core.ImageLoaderLog;

import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LoadImageOptions {

    /**
     * -1 means no override, and reset restores -1.
     */
    int overrideWidth = -1;

    int overrideHeight = -1;

    /**
     * 默认显示的图片
     */
    int defaultImageResId;

    /**
     * 默认显示的Drawable
     */
    Drawable defaultImageDrawable;

    /**
     * 同步等待时长
     */
    long waitMillisWhenSync;

    /**
     * 是否白化,默认false
     */
    boolean isWhite;

    /**
     * 使用原始图片
     */
    boolean urlOriginal;

    /**
     * wifi时强制使用原始图
     */
    boolean urlOriginalOnWifi;

    /**
     * 同步调用模式
     */
    boolean loadImageSync;

    /**
     * 图片清晰度,默认标准清晰
     */
    ImageQuality imageQuality = ImageQuality.DEFAULT;

    /**
     * 是否允许使用渐显动画
     */
    boolean allowFadeInAnim = true;

    /**
     * 是否可复用,复用时不能设置target和transformOptions
     */
    boolean recyclable;

    /**
     * 允许硬盘缓存
     */
    boolean allowDiskCache = true;

    /**
     * 是否Gif
     */
    boolean isGif;

    /**
     * 是否使用全局(与生命周期有关)
     */
    boolean isApplicationLifecycle;

    /**
     * 签名
     */
    String signature;

    /**
     * 回调监听
     */
    BitmapLoadingListener listener;

    /**
     * 目标
     */
    LoaderConfig target;

    /**
     * 圆角显示{@link CornerOptions}
     */
    CornerOptions cornerOptions;

    /**
     * 渐显机制{@link DisplayOptions}
     */
    DisplayOptions fadeInOptions;

    /**
     * 渐变动画{@link ImageKey}
     */
    ImageKey gradientOptions;

    /**
     * 图片转化
     */
    ImageTransform transformOptions;

    /**
     * 由选项拼出的键,复用时作为池的键
     */
    String key;

    /**
     * Private, so instances come only from the builder, either new or taken from the pool.
     */
    private LoadImageOptions() {

    }

    public static class LoadImageOptionsBuilder {

        private LoadImageOptions options;

        /**
         * A pooled instance was reset before it went into the pool, so it starts with the same
         * values as a new one.
         */
        public LoadImageOptionsBuilder() {
            LoadImageOptions sub = obtainFromPool();
            if (sub != null) {
                this.options = sub;
                ImageLoaderLog.debug("LoadImageOptions", "build hit cache ");
            } else {
                this.options = new LoadImageOptions();
                ImageLoaderLog.debug("LoadImageOptions", "build new construct ");
            }
        }

        /**
         * 是否渐显动画
         */
        public LoadImageOptionsBuilder setAllowFadeInAnim(boolean allowFadeInAnim) {
            this.options.allowFadeInAnim = allowFadeInAnim;
            return this;
        }

        /**
         * Computes the key from the current fields and stores it on the instance, where recycle
         * later uses it as the pool key. The builder keeps its reference, so setters called after
         * build change the returned object, and a second build returns the same instance.
         */
        public LoadImageOptions build() {
            this.options.key = buildCacheKey(this.options.overrideWidth, this.options.overrideHeight, this.options.defaultImageResId,
                options.isGif, this.options.isApplicationLifecycle, this.options.allowDiskCache, this.options.signature,
                this.options.imageQuality, this.options.cornerOptions, this.options.fadeInOptions, this.options.gradientOptions);
            ImageLoaderLog.debug("LoadImageOptions", "Builder.build, = " + this.options);
            return this.options;
        }

        public LoadImageOptionsBuilder setDefaultImageDrawable(Drawable defaultImageDrawable) {
            this.options.defaultImageDrawable = defaultImageDrawable;
            return this;
        }

        public LoadImageOptionsBuilder setDefaultImageResId(int defaultImageResId) {
            this.options.defaultImageResId = defaultImageResId;
            return this;
        }

        public LoadImageOptionsBuilder setApplicationLifecycle(boolean applicationLifecycle) {
            this.options.isApplicationLifecycle = applicationLifecycle;
            return this;
        }

        public LoadImageOptionsBuilder setListener(BitmapLoadingListener listener) {
            this.options.listener = listener;
            return this;
        }

        public LoadImageOptionsBuilder setOverrideSize(int overrideWidth, int overrideHeight) {
            this.options.overrideWidth = overrideWidth;
            this.options.overrideHeight = overrideHeight;
            return this;
        }

        /**
         * Sets height to 0 rather than -1, so setOverrideWidth(200) gives a width of 200 and a
         * height of 0.
         */
        public LoadImageOptionsBuilder setOverrideWidth(int overrideWidth) {
            this.options.overrideWidth = overrideWidth;
            this.options.overrideHeight = 0;
            return this;
        }

        public LoadImageOptionsBuilder setCornerOptions(CornerOptions mCornerOptions) {
            this.options.cornerOptions = mCornerOptions;
            return this;
        }

        public LoadImageOptionsBuilder setTransformOptions(ImageTransform mTransformOptions) {
            this.options.transformOptions = mTransformOptions;
            return this;
        }

        public LoadImageOptionsBuilder setUrlOriginal(boolean urlOriginal) {
            options.urlOriginal = urlOriginal;
            return this;
        }

        public LoadImageOptionsBuilder setUrlOriginalOnWifi(boolean urlOriginalOnWifi) {
            options.urlOriginalOnWifi = urlOriginalOnWifi;
            return this;
        }

        public LoadImageOptionsBuilder setWhite(boolean white) {
            options.isWhite = white;
            return this;
        }
    }

    /**
     * Takes the oldest entry in insertion order and removes it, so each pooled instance goes to
     * one builder only. Returns null when the pool is empty. It is synchronized on the class
     * together with offerOptions because the pool is static.
     */
    private static synchronized LoadImageOptions obtainFromPool() {
        Set<Map.Entry<String, LoadImageOptions>> entrySet = optionsPool.entrySet();
        Iterator<Map.Entry<String, LoadImageOptions>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LoadImageOptions> entry = iterator.next();
            if (entry != null) {
                iterator.remove();
                return entry.getValue();
            }
        }
        return null;
    }

    private static String buildCacheKey(int overrideWidth, int overrideHeight, int defaultImageResId, boolean isGIf,
        boolean applicationLifecycle, boolean allowDiskCache, String signature, ImageQuality imageQuality,
        CornerOptions options, DisplayOptions fadeInOptions, ImageKey gradientOptions) {
        // Values are joined with no separators, and a null nested option appears as "null". Only
        // these fields reach the key: isWhite, urlOriginal, urlOriginalOnWifi, the drawable,
        // listener, target and transform do not.
        return "KEY[" + overrideWidth + overrideHeight + defaultImageResId + isGIf + applicationLifecycle + allowDiskCache
                + signature + imageQuality + (options != null ? options.toString() : null)
                + (fadeInOptions != null ? fadeInOptions.toString() : null)
                + (gradientOptions != null ? gradientOptions.toString() : null) + "]";
    }

    /**
     * 用于复用的池子
     */
    private static final Map<String, LoadImageOptions> optionsPool = new LinkedHashMap<>(5);

    /**
     * 压入复用池
     */
    protected void recycle() {
        // Does nothing unless recyclable is set. It also does nothing when a target or transform
        // is present, or when build never ran, so no key exists.
        if (!recyclable || target != null || transformOptions != null || key == null) {
            return;
        }
        LoadImageOptions single = this;
        // The key must be read before reset, which clears it to null.
        String key = single.key;
        single.reset();
        offerOptions(key, this);
        ImageLoaderLog.debug("LoadImageOptions", "recycle, offer this, pool size:" + optionsPool.size());
    }

    private static synchronized void offerOptions(String key, LoadImageOptions subOptions) {
        // The pool holds at most five entries, and any instance beyond that is dropped. A key
        // already present has its value replaced, which drops the earlier instance without growing
        // the pool.
        if (optionsPool.size() < 5) {
            optionsPool.put(key, subOptions);
        }
    }

    /**
     * Restores every field to its declared default, including setting recyclable back to false.
     * Any new field must also be cleared here, or a pooled instance would carry its value into the
     * next load.
     */
    LoadImageOptions reset() {
        ImageLoaderLog.debug("LoadImageOptions", "erase");
        overrideWidth = -1;
        overrideHeight = -1;
        defaultImageResId = 0;
        defaultImageDrawable = null;
        waitMillisWhenSync = 0;
        isWhite = false;
        urlOriginal = false;
        urlOriginalOnWifi = false;
        loadImageSync = false;
        recyclable = false;
        allowFadeInAnim = true;
        allowDiskCache = true;
        isGif = false;
        isApplicationLifecycle = false;
        signature = null;
        imageQuality = ImageQuality.DEFAULT;
        listener = null;
        target = null;
        cornerOptions = null;
        fadeInOptions = null;
        gradientOptions = null;
        transformOptions = null;
        key = null;
        return this;
    }

    @Override
    public String toString() {
        // Prints whether the key is null rather than the key text itself.
        return "overrideWidth=" + overrideWidth + ", " + "overrideHeight=" + overrideHeight
            + ", " + "defaultImageResId=" + defaultImageResId + ", " + "defaultImageDrawable=" + defaultImageDrawable
            + ", " + "waitMillisWhenSync=" + waitMillisWhenSync + ", " + "isWhite=" + isWhite
            + ", " + "urlOriginal=" + urlOriginal + ", " + "urlOriginalOnWifi=" + urlOriginalOnWifi
            + ", " + "loadImageSync=" + loadImageSync + ", " + "recyclable=" + recyclable + ", "
            + "allowFadeInAnim=" + allowFadeInAnim + ", " + "allowDiskCache=" + allowDiskCache + ", "
            + "isGif=" + isGif + ". "
            + "isApplicationLifecycle=" + isApplicationLifecycle + ", " + "signature=" + signature + ", "
            + "imageQuality=" + imageQuality + ", " + "cornerOptions=" + cornerOptions + ", "
            + "fadeInOptions=" + fadeInOptions + ", " + "gradientOptions=" + gradientOptions + ", "
            + "transformOptions=" + transformOptions + ", " + "key==null?" + (key == null);
    }
}
