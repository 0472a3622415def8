/*
 * Reports whether a table login worked and, with it, the table, battle and game ids, the table's
 * state and the seated players, under tags 1 to 6. retCode and tableStatus are typed as enums, so
 * decoding depends on LoginRetCodeEnum and TableStatusEnum having the same constants as the
 * server.
 */
package com.heytap.game.instant.battle.proto.login;

import com.heytap.game.instant.battle.proto.constant.LoginRetCodeEnum;
import com.heytap.game.instant.battle.proto.constant.TableStatusEnum;
import com.heytap.game.instant.battle.proto.game.Player;
import io.protostuff.Tag;
import java.util.List;

/**
 * The answer to a table login (20002).
 */
public class LoginGameRsp {

    /**
     * Null when the field is missing, which matches neither SUCCESS nor FAIL.
     */
    @Tag(value = 1)
    private LoginRetCodeEnum retCode;

    @Tag(value = 2)
    private String tableId;

    @Tag(value = 3)
    private String battleId;

    @Tag(value = 4)
    private String gameId;

    /**
     * Holds the enum constant, not its status string. The string differs from the constant's name
     * for two constants: GAMEREADY reports READY, and GAMING reports PLAYING.
     */
    @Tag(value = 5)
    private TableStatusEnum tableStatus;

    @Tag(value = 6)
    private List<Player> players;

    public LoginRetCodeEnum getRetCode() {
        return retCode;
    }

    public void setRetCode(LoginRetCodeEnum retCode) {
        this.retCode = retCode;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public TableStatusEnum getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(TableStatusEnum tableStatus) {
        this.tableStatus = tableStatus;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    @Override
    public String toString() {
        return "LoginGameRsp [retCode=" + retCode + ", tableId=" + tableId + ", battleId=" + battleId + ", gameId=" + gameId + ", tableStatus=" + tableStatus + ", players=" + players + "]";
    }
}
