/*
 * Protostuff message naming an id, a list of fOids and an integer type, with getters and setters
 * that hand over the list itself.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

import java.util.List;

public class IMConversaionReq {
    @Tag(1)
    private String id;
    @Tag(2)
    private List<Long> fOids;
    /**
     * A newly constructed request starts with type 1, so a caller that never calls setType sends 1
     * rather than 0.
     */
    @Tag(3)
    private int type=1;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<Long> getfOids() {
        return fOids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setfOids(List<Long> fOids) {
        this.fOids = fOids;
    }

    @Override
    public String toString() {
        return "IMConversaionReq{" +
                "id='" + id + '\'' +
                ", fOids=" + fOids +
                ", type=" + type +
                '}';
    }
}
