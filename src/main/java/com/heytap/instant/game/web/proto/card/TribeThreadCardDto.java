/*
 * Extends BaseCardDto with a list of TribeThreadDto entries, which protostuff writes as field
 * number 51; the getter returns the stored list itself, not a copy.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class TribeThreadCardDto extends BaseCardDto {

    @Tag(51)
    private List<TribeThreadDto> tribeThreadDtos;

    public List<TribeThreadDto> getTribeThreadDtos() {
        return tribeThreadDtos;
    }

    public void setTribeThreadDtos(List<TribeThreadDto> tribeThreadDtos) {
        this.tribeThreadDtos = tribeThreadDtos;
    }
}
