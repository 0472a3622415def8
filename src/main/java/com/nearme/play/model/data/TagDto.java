/*
 * ResourceDto wrapping a single tag string that is set once in the constructor and read by getTag.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class TagDto extends ResourceDto {
    private String tag;
    public TagDto(String tag) {
        this.tag = tag;
    }

    public String getTag(){
        return tag;
    }

}
