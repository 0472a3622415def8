/*
 * Holds one award record as a protostuff message with tags 1 to 14: its ids, award name, pictures,
 * period counts and states, and a linked game given as text, as an id and as a nested GameDto.
 * Every field is a reference type, so anything the sender left out reads back as null. The class
 * defines no equals, hashCode or toString, so comparison is by identity and logging shows only the
 * class name and hash.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.instant.game.web.proto.card.GameDto;

import io.protostuff.Tag;

public class GlowwormInfoRsp {

    @Tag(1)
    private Integer id;
    @Tag(2)
    private Long appId;
    @Tag(3)
    private String awardsName;
    @Tag(4)
    private String pictureUrl;
    @Tag(5)
    private Integer periods;
    @Tag(6)
    private String detailGame;
    @Tag(7)
    private Integer periodsStatus;
    @Tag(8)
    private Integer periodsSum;
    @Tag(9)
    private Integer gameState;
    /**
     * detailGame and detailGameId are set separately, and nothing here keeps them consistent with
     * each other.
     */
    @Tag(10)
    private Integer detailGameId;
    /**
     * Serialized as a nested message using GameDto's own tags, so changes to that class change
     * this payload too.
     */
    @Tag(11)
    private GameDto gameDto;
    @Tag(12)
    private String frontPicture;
    /**
     * Set apart from frontPicture, so either may be null while the other is present.
     */
    @Tag(13)
    private Integer frontPictureType;
    @Tag(14)
    private String listPicture;


    public Long getAppId() {
        return appId;
    }

    public String getAwardsName() {
        return awardsName;
    }

    public String getDetailGame() {
        return detailGame;
    }

    public Integer getDetailGameId() {
        return detailGameId;
    }

    public String getFrontPicture() {
        return frontPicture;
    }

    public Integer getFrontPictureType() {
        return frontPictureType;
    }

    /**
     * Returns the held reference, so a caller that modifies the GameDto modifies this response.
     */
    public GameDto getGameDto() {
        return gameDto;
    }

    public Integer getGameState() {
        return gameState;
    }

    public Integer getId() {
        return id;
    }

    public String getListPicture() {
        return listPicture;
    }

    public Integer getPeriods() {
        return periods;
    }

    public Integer getPeriodsStatus() {
        return periodsStatus;
    }

    public Integer getPeriodsSum() {
        return periodsSum;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAwardsName(String awardsName) {
        this.awardsName = awardsName;
    }



    public void setDetailGame(String detailGame) {
        this.detailGame = detailGame;
    }

    public void setDetailGameId(Integer detailGameId) {
        this.detailGameId = detailGameId;
    }

    public void setFrontPicture(String frontPicture) {
        this.frontPicture = frontPicture;
    }

    public void setFrontPictureType(Integer frontPictureType) {
        this.frontPictureType = frontPictureType;
    }

    public void setGameDto(GameDto gameDto) {
        this.gameDto = gameDto;
    }

    public void setGameState(Integer gameState) {
        this.gameState = gameState;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setListPicture(String listPicture) {
        this.listPicture = listPicture;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    public void setPeriodsStatus(Integer periodsStatus) {
        this.periodsStatus = periodsStatus;
    }

    public void setPeriodsSum(Integer periodsSum) {
        this.periodsSum = periodsSum;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }


}
