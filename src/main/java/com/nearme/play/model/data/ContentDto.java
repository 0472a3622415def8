/*
 * Immutable ResourceDto that wraps one CharSequence, set once in the constructor and returned
 * unchanged by getContent.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class ContentDto extends ResourceDto {
    private CharSequence content;
    public ContentDto(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent(){
        return content;
    }

}
