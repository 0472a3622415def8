/*
 * Extends the base card with a list of challenge entries under tag 51.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

/**
 * 活动挑战卡片
 */
public class ChallengeCardDto extends BaseCardDto {

    @Tag(51)
    private List<ChallengeDto> challengeDto;

    public List<ChallengeDto> getChallengeDto() {
        return challengeDto;
    }

    public void setChallengeDto(List<ChallengeDto> challengeDto) {
        this.challengeDto = challengeDto;
    }

    /**
     * Base card text followed directly by the list, whose elements print through
     * ChallengeDto.toString.
     */
    @Override
    public String toString() {
        return super.toString() + "ChallengeCardDto{" +
                "challengeDto=" + challengeDto +
                '}';
    }
}
