/*
 * Java-serializable description of one module: an integer key, a display name given either as text
 * or as a resource id, a catPKey value, and the ordered lists of view layers and buttons it holds.
 * It is the middle level of the tree rooted at StructureDtoSerialize, and its accessors only store
 * and return values.
 */
package com.heytap.quickgame.module.main.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ModuleDtoSerialize implements Serializable {

    private int key;
    private String name;
    private int nameRes;
    private int catPKey;
    /**
     * Typed as ArrayList, which implements Serializable; the setters store the caller's list
     * itself, so later edits to that list show up here.
     */
    private ArrayList<ViewLayerDtoSerialize> viewLayers;
    private ArrayList<ButtonDtoSerialize> buttons;

    public ArrayList<ButtonDtoSerialize> getButtons() {
        return buttons;
    }

    public int getCatPKey() {
        return catPKey;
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

    public ArrayList<ViewLayerDtoSerialize> getViewLayers() {
        return viewLayers;
    }

    public void setButtons(ArrayList<ButtonDtoSerialize> buttons) {
        this.buttons = buttons;
    }

    public void setCatPKey(int catPKey) {
        this.catPKey = catPKey;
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

    public void setViewLayers(ArrayList<ViewLayerDtoSerialize> viewLayers) {
        this.viewLayers = viewLayers;
    }

}
