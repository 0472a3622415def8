/*
 * Adds a list of PictureDto entries to the fields a BaseCardDto already holds; protostuff writes
 * the list as field number 51, and both accessors pass the same list object through.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class PictureCardDto extends BaseCardDto {

    @Tag(51)
    private List<PictureDto> pictureDtos;

    public List<PictureDto> getPictureDtos() {
        return pictureDtos;
    }

    public void setPictureDtos(List<PictureDto> pictureDtos) {
        this.pictureDtos = pictureDtos;
    }
}
