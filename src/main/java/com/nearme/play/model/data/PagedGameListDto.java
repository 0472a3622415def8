/*
 * Paged list of GameResourceDto that adds a page number and page size to the items inherited from
 * BaseListDto. getItems is overridden only to return the inherited list unchanged.
 */
package com.nearme.play.model.data;

import java.util.List;

public class PagedGameListDto extends BaseListDto<GameResourceDto> {
    /**
     * pageNum and pageSize have no setters here, so they read 0 unless they are set by other
     * means.
     */
    private int pageNum;
    private int pageSize;


    @Override
    public List<GameResourceDto> getItems() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }
}
