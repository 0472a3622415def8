/*
 * Stores a GameCardElement as data with index 3, and getTarget casts it back.
 */
package app.core;

/**
 * 保存 一个TeamRecord
 */
public class ImageTargetHolder extends BaseData{

    public ImageTargetHolder(GameCardElement record, int size) {
        this.index = 3;
        this.data = record;
    }

    public GameCardElement getTarget() {
        return (GameCardElement) data;
    }
}
