/*
 * Adds a list of VideoDto entries to a BaseCardDto; protostuff serializes it as field number 51,
 * and the accessors store and return that same list.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class VideoCardDto extends BaseCardDto {

    @Tag(51)
    private List<VideoDto> videoDtos;

    public List<VideoDto> getVideoDtos() {
        return videoDtos;
    }

    public void setVideoDtos(List<VideoDto> videoDtos) {
        this.videoDtos = videoDtos;
    }
}
