/*
 * Protostuff message that reports the end of a game: the numeric battleReason, an optional
 * reasonStr, a BattleRetEnum result, and brand, region, playerId and tblId, under tags 1 to 7. The
 * tag numbers define the encoded field numbers, so changing them breaks the decoding of messages
 * already written.
 */
package com.heytap.game.instant.battle.proto.game;

import com.heytap.game.instant.battle.proto.constant.BattleRetEnum;

import io.protostuff.Tag;

public class GameFinish {

    /**
     * battleReason is an int and always appears, defaulting to 0; each other field is shown only
     * when non-null. Example: battleReason 2, playerId p1 and tblId t1, with the rest null, print
     * GameFinish [battleReason=2, playerId=p1, tblId=t1].
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("GameFinish [");
        sBuilder.append("battleReason=");
        sBuilder.append(battleReason);
        sBuilder.append(", ");
        if (reasonStr != null) {
            sBuilder.append("reasonStr=");
            sBuilder.append(reasonStr);
            sBuilder.append(", ");
        }
        if (battleRet != null) {
            sBuilder.append("battleRet=");
            sBuilder.append(battleRet);
            sBuilder.append(", ");
        }
        if (brand != null) {
            sBuilder.append("brand=");
            sBuilder.append(brand);
            sBuilder.append(", ");
        }
        if (region != null) {
            sBuilder.append("region=");
            sBuilder.append(region);
            sBuilder.append(", ");
        }
        if (playerId != null) {
            sBuilder.append("playerId=");
            sBuilder.append(playerId);
            sBuilder.append(", ");
        }
        if (tblId != null) {
            sBuilder.append("tblId=");
            sBuilder.append(tblId);
        }
        sBuilder.append("]");
        return sBuilder.toString();
    }

    /**
     * 结束原因
     */
    @Tag(value = 1)
    private int battleReason;

    @Tag(value = 2)
    private String reasonStr;

    @Tag(value = 3)
    private BattleRetEnum battleRet;

    @Tag(value = 4)
    private String brand;

    @Tag(value = 5)
    private String region;

    @Tag(value = 6)
    private String playerId;

    @Tag(value = 7)
    private String tblId;

    /**
     * Returns 0 when the reason was never set, since int fields default to 0.
     */
    public int getBattleReason() {
        return battleReason;
    }

    public BattleRetEnum getBattleRet() {
        return battleRet;
    }

    public String getBrand() {
        return brand;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public String getRegion() {
        return region;
    }

    public String getTblId() {
        return tblId;
    }

    public void setBattleReason(int battleReason) {
        this.battleReason = battleReason;
    }

    public void setBattleRet(BattleRetEnum battleRet) {
        this.battleRet = battleRet;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

}
