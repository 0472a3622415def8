/*
 * One requested change to a user's profile: which field, by id, and its new value as a string.
 * toString prints both in single quotes, so an unset one shows as 'null'.
 */
package com.nearme.play.common.model.data.entity;

public class UpdateUserFieldEntry {

    /**
     * 待更新的字段
     */
    private String fieldId;

    /**
     * 更新后的字段值
     */
    private String newValue;

    public String getFieldId() {
        return fieldId;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public String toString() {
        return "UpdateUserFieldEntry{" +
                "fieldId='" + fieldId + '\'' +
                ", newValue='" + newValue + '\'' +
                '}';
    }
}
