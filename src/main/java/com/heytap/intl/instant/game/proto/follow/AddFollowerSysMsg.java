/*
 * Wraps a list of follow events so they travel as one system message, encoded by protostuff under
 * tag 1 and also Java-serializable.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

public class AddFollowerSysMsg implements Serializable {

    /**
     * The field has package access, so classes in this package can read or replace the list
     * without the accessors.
     */
    @Tag(1)
    List<AddFollowerNotify> addFollowerNotifies;

    public List<AddFollowerNotify> getAddFollowerNotifies() {
        return addFollowerNotifies;
    }

    public void setAddFollowerNotifies(List<AddFollowerNotify> addFollowerNotifies) {
        this.addFollowerNotifies = addFollowerNotifies;
    }

    @Override
    public String toString() {
        return "AddFollowerSysMsg{" +
                "addFollowerNotifies=" + addFollowerNotifies +
                '}';
    }
}
