package app.core;

/**
 * 保存 一个TeamRecord
 */
public class ImageTargetHolder extends BaseData{

    /**
     * Stores the record with type 3.
     */
    public ImageTargetHolder(TeamRecord record, int size) {
        this.type = 3;
        this.data = record;
    }

    public TeamRecord getTarget() {
        return (TeamRecord) data;
    }
}
