/*
 * Card payload that adds a list of recommended users to the fields inherited from BaseCardDto, for
 * protostuff serialization.
 */
package com.heytap.intl.instant.game.proto.card;

import com.heytap.instant.game.web.proto.card.BaseCardDto;

import io.protostuff.Tag;

import java.util.List;

/**
 * user card info object.
 */
public class UserCardDto extends BaseCardDto {
    
    /**
     * Shares one tag space with BaseCardDto's tagged fields, so a new field here needs a number
     * unused there.
     */
    @Tag(51)
    private List<RecommendUserDto> recommendUserDtos;
    
    public List<RecommendUserDto> getRecommendUserDtos() {
        return recommendUserDtos;
    }
    
    public void setRecommendUserDtos(List<RecommendUserDto> recommendUserDtos) {
        this.recommendUserDtos = recommendUserDtos;
    }
    
    @Override
    public String toString() {
        // Appends directly after the parent's text with no separator between them.
        return super.toString() + "UserCardDto{"
                + "recommendUserDtos=" + recommendUserDtos
                + '}';
    }
}
