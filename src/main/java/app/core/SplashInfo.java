/*
 * Mutable holder filled in while a splash screen is prepared. Its fields are package-visible, so
 * code in app.core can set them directly as well as through the setters.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.heytap.cdo.splash.domain.dto.SplashDto;

/**
 * 开屏界面的信息
 */
public class SplashInfo {
    Drawable image;
    /**
     * The descriptor starts null and ready starts false until set. Timestamp, duration and loaded
     * start at zero or false.
     */
    SplashDto splashDto = null;
    boolean ready = false;
    long timestamp;
    int duration;
    boolean loaded;

    public Drawable getImage() {
        return image;
    }

    public boolean isReady() {
        return ready;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public SplashDto getSplashDto() {
        return splashDto;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSplashDto(SplashDto splashDto) {
        this.splashDto = splashDto;
    }
}
