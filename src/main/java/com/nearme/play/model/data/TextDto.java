/*
 * ResourceDto wrapping a single text string that is fixed at construction and returned by getText.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class TextDto extends ResourceDto {
    private String text;
    public TextDto(String text) {
        this.text = text;
    }
    public String getText(){
        return text;
    }
}
