/*
 * Mutable holder for a record's name, tag, time and id, with plain getters and setters and no
 * validation.
 */
package app.core;

import java.util.Date;

public class RecordInfo {

    private String name;
    private String tag;
    /**
     * The Date reference is stored as given and is not copied on set or on get.
     */
    private Date time;
    private String id;

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public Date getTime() {
        return time;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setId(String id) {
        this.id = id;
    }
}
