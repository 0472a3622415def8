package com.heytap.cdo.splash.domain.dto;

import io.protostuff.Tag;

import java.util.List;

/**
 * The ad behind a splash: its id and position, the pass-through data for the ad server, and the
 * urls to call when it is shown, when the showing ends and when it is clicked.
 */
public class AdInfoDto {
    @Tag(value = 1)
    private long adId;

    @Tag(value = 2)
    private String adPos;

    @Tag(value = 3)
    private String transparent;

    @Tag(value = 4)
    private List<String> exposeBeginUrls;

    @Tag(value = 5)
    private List<String> exposeEndUrls;

    @Tag(value = 6)
    private List<String> clickUrls;

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getAdPos() {
        return adPos;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public List<String> getExposeBeginUrls() {
        return exposeBeginUrls;
    }

    public void setExposeBeginUrls(List<String> exposeBeginUrls) {
        this.exposeBeginUrls = exposeBeginUrls;
    }

    public List<String> getExposeEndUrls() {
        return exposeEndUrls;
    }

    public void setExposeEndUrls(List<String> exposeEndUrls) {
        this.exposeEndUrls = exposeEndUrls;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public void setClickUrls(List<String> clickUrls) {
        this.clickUrls = clickUrls;
    }
}
