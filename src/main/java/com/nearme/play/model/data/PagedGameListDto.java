package com.nearme.play.model.data;

import java.util.List;

/**
 * getItems returns the same inherited items field. pageNum and pageSize have no setters.
 */
public class PagedGameListDto extends BaseListDto<GameDto2> {
    private int pageNum;
    private int pageSize;


    @Override
    public List<GameDto2> getItems() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }
}
