/*
 * Extends the base card with a list of contest entries under tag 51, clear of the base tags 1 to
 * 11.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

/**
 * 比赛卡片
 */
public class ContestCardDto extends BaseCardDto {

    @Tag(51)
    private List<ContestDto> contestDto;

    public List<ContestDto> getContestDto() {
        return contestDto;
    }

    public void setContestDto(List<ContestDto> contestDto) {
        this.contestDto = contestDto;
    }

    @Override
    public String toString() {
        return super.toString() + "ContestCardDto{" +
                "contestDto=" + contestDto +
                '}';
    }
}
