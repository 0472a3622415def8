package app.core;

import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GameRoom;

import java.util.List;

/**
 * What the game lifecycle state machine knows about the current match: the game, the match and
 * battle ids, the camps and the table the match assigned. Idle clears it.
 */
public class GameSessionInfo {
    private String gameId;
    private String pkgName;
    private String matchId;
    private String battleId;
    private List<GameCamp> gameCamps;
    private GameRoom gameRoom;
    private boolean firstEnter;
    private boolean needWait;
    private boolean ssl;
    private boolean loading;
    private boolean randomMatch;

    public void clear() {
        gameId = null;
        pkgName = null;
        matchId = null;
        battleId = null;
        gameCamps = null;
        gameRoom = null;
        firstEnter = false;
        needWait = false;
        ssl = false;
        loading = false;
        randomMatch = false;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /** The game's package; a game is known by its package, so this falls back to the game id. */
    public String getPkgName() {
        return pkgName != null ? pkgName : gameId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public List<GameCamp> getGameCamps() {
        return gameCamps;
    }

    public void setGameCamps(List<GameCamp> gameCamps) {
        this.gameCamps = gameCamps;
    }

    public GameRoom getGameRoom() {
        return gameRoom;
    }

    public void setGameRoom(GameRoom gameRoom) {
        this.gameRoom = gameRoom;
    }

    /** The assigned table as the battle agent takes it; empty until a match assigned one. */
    public BattleTableInfo getTableInfo() {
        BattleTableInfo table = new BattleTableInfo();
        if (gameRoom != null) {
            table.setTableId(gameRoom.getId());
            table.setTableToken(gameRoom.getToken());
            table.setUrl(gameRoom.getUrl());
        }
        return table;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }

    public void setNeedWait(boolean needWait) {
        this.needWait = needWait;
    }

    public boolean isSSL() {
        return ssl;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRandomMatch() {
        return randomMatch;
    }

    /** A one-line summary for logs and reports. */
    public String getContextString() {
        return "gameId=" + gameId + ", pkgName=" + getPkgName() + ", matchId=" + matchId + ", battleId=" + battleId
                + ", room=" + gameRoom + ", camps=" + (gameCamps == null ? 0 : gameCamps.size())
                + ", firstEnter=" + firstEnter + ", needWait=" + needWait;
    }
}
