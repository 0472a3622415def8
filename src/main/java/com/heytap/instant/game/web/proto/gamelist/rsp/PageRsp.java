package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * A game-list page: its version and its elements (banners, ranks, game cards, H5 entries); code tells whether the page changed since the asked version.
 */
public class PageRsp {
    @Tag(1)
    private Integer code;

    @Tag(2)
    private String version;

    @Tag(3)
    private List<Element> elements;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    @Override
    public String toString() {
        return "PageRsp{" +
                "code=" + code +
                ", version=" + version +
                ", elements=" + elements +
                '}';
    }
}
