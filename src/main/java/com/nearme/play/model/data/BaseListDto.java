/*
 * Abstract ResourceDto that holds a typed list of items, which subclasses fill and read through
 * getItems.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

public abstract class BaseListDto<T extends ResourceDto> extends ResourceDto {

    protected List<T> items;

    public List<T> getItems() {
        return items;
    }

}
