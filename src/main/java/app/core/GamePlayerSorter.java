/*
 * Reorders a player list in place so that the current user's entry comes first and the others keep
 * their relative order. The current user's id comes from the UserService found through the service
 * locator.
 */
package app.core;

import com.nearme.play.common.model.data.entity.GamePlayer;

import java.util.List;

public class GamePlayerSorter {
    public static void moveSelfToFront(List<GamePlayer> players) {
        final UserService userService = ServiceLocatorHolder.get(UserService.class);
        String mid = userService.getUserInfo().getId();
        int index = -1;
        for (int i = 0; i < players.size(); i++) {
            // equals is called on each player's id, so a player with a null id throws
            // NullPointerException here.
            if (players.get(i).getId().equals(mid)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            // the current user is not in the list
            return;
        }
        // Example: [A, me, B] becomes [me, A, B]; removing first and then inserting at 0 shifts
        // the players that were ahead of "me" one place right.
        GamePlayer me = players.get(index);
        players.remove(index);
        players.add(0, me);
    }
}
