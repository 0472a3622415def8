/*
 * Serializable description of one view layer (page) inside a module: its key, page id and page
 * type, a path, a name given as text or as a resource id, catPKey, a foucus value and an
 * orientation flag. Instances are plain holders that are read and written only through the
 * accessors.
 */
package com.heytap.quickgame.module.main.entity;

import java.io.Serializable;

public class ViewLayerDtoSerialize implements Serializable {

    /**
     * Known pageType values; setPageType does no checking, so any other number is stored as given.
     */
    public final static int PAGE_TYPE_DEFAULT_CARD = 0;
    public final static int PAGE_TYPE_TREND = 2001;
    public final static int PAGE_TYPE_BOARD = 2002;

    /**
     * A fixed stream id, so objects written earlier can still be read back after compatible field
     * changes to this class.
     */
    private static final long serialVersionUID = 1001L;

    private int key;
    private int pageId;
    private int pageType; //页面类型，pageType=0 时为默认卡片流
    private String path;
    private String name;
    private int nameRes;
    private int catPKey;
    private int foucus;
    /**
     * On Java deserialization this initializer does not run; the value comes from the stream
     * instead.
     */
    private boolean isHorizontal = false;

    public int getCatPKey() {
        return catPKey;
    }

    public int getFoucus() {
        return foucus;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPath() {
        return path;
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setCatPKey(int catPKey) {
        this.catPKey = catPKey;
    }

    public void setFoucus(int foucus) {
        this.foucus = foucus;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
