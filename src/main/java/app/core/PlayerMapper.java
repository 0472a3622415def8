/*
 * Converts players field by field between BattleGamePlayer and BattleTablePlayer: id, game player
 * id, nickname, avatar, sex and robot flag. It also builds a BattleGameRoom from a
 * BattleTableInfo's id, token and url. Each call creates new objects.
 */
package app.core;

import com.nearme.play.battle.gamesupport.entity.BattleGamePlayer;
import com.nearme.play.battle.gamesupport.entity.BattleGameRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies players and tables between the agent's types and the battle engine's.
 */
public class PlayerMapper {

    /**
     * A null player gives null.
     */
    public static BattleTablePlayer toGamePlayer(BattleGamePlayer player) {
        if (player == null) {
            return null;
        }
        BattleTablePlayer result = new BattleTablePlayer();
        result.setId(player.getId());
        result.setGamePlayerId(player.getGamePlayerId());
        result.setNickName(player.getNickName());
        result.setAvatarUrl(player.getAvatarUrl());
        result.setSex(player.getSex());
        result.setRobot(player.isRobot());
        return result;
    }

    /**
     * A null list gives an empty list, never null; otherwise the output keeps the input order.
     */
    public static List<BattleGamePlayer> toBattlePlayers(List<BattleTablePlayer> players) {
        List<BattleGamePlayer> result = new ArrayList<>();
        if (players == null) {
            return result;
        }
        for (BattleTablePlayer player : players) {
            BattleGamePlayer p = new BattleGamePlayer();
            p.setId(player.getId());
            p.setGamePlayerId(player.getGamePlayerId());
            p.setNickName(player.getNickName());
            p.setAvatarUrl(player.getAvatarUrl());
            p.setSex(player.getSex());
            p.setRobot(player.isRobot());
            result.add(p);
        }
        return result;
    }

    /**
     * This always returns a room; a null table gives a room with none of its fields set.
     */
    public static BattleGameRoom toBattleTable(BattleTableInfo table) {
        BattleGameRoom room = new BattleGameRoom();
        if (table != null) {
            room.setId(table.getTableId());
            room.setToken(table.getTableToken());
            room.setUrl(table.getUrl());
        }
        return room;
    }
}
