/*
 * Static helpers over a list of camps, each holding players: they serialize the camps to a compact
 * string and look up players or camps by id. The single-result lookups scan camps and players in
 * list order and return the first match, or null when none matches.
 */
package com.nearme.play.common.model.business.impl;

import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;

import java.util.ArrayList;
import java.util.List;

public final class GameCampUtils {
    // format: id-robot#id-robot|id-robot..., camps separated by '|'
    public static String serializeCamps(List<GameCamp> gameCamps) {
        StringBuilder stringBuilder = new StringBuilder();
        for (GameCamp gameCamp : gameCamps) {
            List<GamePlayer> players = gameCamp.getGamePlayers();
            for (GamePlayer gamePlayer : players) {
                stringBuilder.append(gamePlayer.getId());
                stringBuilder.append("-");
                stringBuilder.append(gamePlayer.isRobot() ? "1" : "0");
                stringBuilder.append("#");
            }
            // Drops the trailing '#'; an empty camp adds only '|', so camps [], [p3 human] give
            // "|p3-0".
            if (!players.isEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            stringBuilder.append("|");
        }
        // Drops the trailing '|'; an empty camp list yields "". Example: [p1 human, p2 robot], [p3
        // human] gives "p1-0#p2-1|p3-0".
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the first player, in camp order, whose id differs from playerID, and that player may
     * be in the same camp; a null camp list gives null.
     */
    public static GamePlayer findOtherPlayer(List<GameCamp> camps, String playerID) {
        if (camps == null) {
            return null;
        }
        for (GameCamp camp : camps) {
            List<GamePlayer> players = camp.getGamePlayers();
            for (GamePlayer player : players) {
                if (!player.getId().equals(playerID)) {
                    return player;
                }
            }
        }
        return null;
    }

    // players of the given player's camp come first; the given player itself is left out
    public static List<GamePlayer> getPlayersOrderedByCamp(List<GameCamp> camps, String playerID) {
        List<GamePlayer> players = new ArrayList<>();
        // contains and remove rely on GamePlayer equality matching a player that has only its id
        // set.
        GamePlayer fakePlayer = new GamePlayer();
        fakePlayer.setId(playerID);
        for (GameCamp camp : camps) {
            List<GamePlayer> campPlayers = camp.getGamePlayers();
            if (campPlayers.contains(fakePlayer)) {
                // Inserting at the front puts this camp first: camps [A, B], [C, D] with playerID
                // C give [C, D, A, B], then C is removed to leave [D, A, B].
                players.addAll(0, campPlayers);
            } else {
                players.addAll(campPlayers);
            }
        }
        players.remove(fakePlayer);
        return players;
    }

    public static GamePlayer findPlayerById(List<GameCamp> camps, String playerID) {
        for (GameCamp camp : camps) {
            List<GamePlayer> players = camp.getGamePlayers();
            for (GamePlayer player : players) {
                if (player.getId().equals(playerID)) {
                    return player;
                }
            }
        }
        return null;
    }

    public static GameCamp findCampOfPlayer(List<GameCamp> camps, String playerID) {
        for (GameCamp camp : camps) {
            List<GamePlayer> players = camp.getGamePlayers();
            for (GamePlayer player : players) {
                if (player.getId().equals(playerID)) {
                    return camp;
                }
            }
        }
        return null;
    }
}
