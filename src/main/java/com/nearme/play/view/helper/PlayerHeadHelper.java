/*
 * Chooses a player-head layout from a game's play mode and its player and team counts, and binds a
 * fixed number of head views from a root view into a caller-supplied list, optionally starting
 * their marquee scrolling. Layout types are plain ints, with 1 as the fallback for a null or
 * unrecognised mode and for counts that match no case.
 */
package com.nearme.play.view.helper;

import app.core.GameInfo;

import android.view.View;

import com.nearme.play.app_common.R;
import com.nearme.play.view.component.IPlayerHeadView;

import java.util.List;

public class PlayerHeadHelper {

    // Maps the play mode and player counts of a game to a layout type
    public static int getLayoutType(GameInfo info) {
        if (info.getPlayMode() != null) {
            // Mode 2 picks fixed layouts for 2 or 4 players and otherwise falls back to the
            // team-based rule; mode 3 always uses that rule. Mode 2 with 3 players in 2 teams
            // gives 3 × 2 = 6, so type 5.
            switch (info.getPlayMode().intValue()) {
                case 2:
                    if (info.getPlayerCount() == 2) {
                        return 2;
                    } else if (info.getPlayerCount() == 4) {
                        return 3;
                    } else {
                        return multiJudge(info);
                    }
                case 3:
                    return multiJudge(info);
                default:
                    return 1;
            }
        }
        return 1;
    }

    private static int multiJudge(GameInfo info) {
        // Uses total seats across teams: 8 maps to 6, 6 to 5, 4 to 4, anything else to 1; 2
        // players × 4 teams = 8 gives 6.
        int mul = info.getPlayerCount() * info.getTeamCount();
        if (mul == 8) {
            return 6;
        } else if (mul == 6) {
            return 5;
        } else if (mul == 4) {
            return 4;
        }
        return 1;
    }

    /**
     * Appends to headViews without clearing it, so views bound earlier stay in the list and have
     * their marquee started again. Ids not found add null entries, which startMarquees skips.
     * Views are added in id order from player1 upward.
     */
    public static void bindThreePlayers(View rootView, List<IPlayerHeadView> headViews, boolean startScroll) {
        IPlayerHeadView head1 = rootView.findViewById(R.id.player1);
        IPlayerHeadView head2 = rootView.findViewById(R.id.player2);
        IPlayerHeadView head3 = rootView.findViewById(R.id.player3);
        headViews.add(head1);
        headViews.add(head2);
        headViews.add(head3);
        if (startScroll) {
            startMarquees(headViews);
        }
    }

    /**
     * Same pattern as bindThreePlayers, over ids player1 through player6.
     */
    public static void bindSixPlayers(View rootView, List<IPlayerHeadView> headViews, boolean startScroll) {
        IPlayerHeadView head1 = rootView.findViewById(R.id.player1);
        IPlayerHeadView head2 = rootView.findViewById(R.id.player2);
        IPlayerHeadView head3 = rootView.findViewById(R.id.player3);
        IPlayerHeadView head4 = rootView.findViewById(R.id.player4);
        IPlayerHeadView head5 = rootView.findViewById(R.id.player5);
        IPlayerHeadView head6 = rootView.findViewById(R.id.player6);
        headViews.add(head1);
        headViews.add(head2);
        headViews.add(head3);
        headViews.add(head4);
        headViews.add(head5);
        headViews.add(head6);
        if (startScroll) {
            startMarquees(headViews);
        }
    }

    /**
     * Same pattern again, over ids player1 through player7.
     */
    public static void bindSevenPlayers(View rootView, List<IPlayerHeadView> headViews, boolean startScroll) {
        IPlayerHeadView head1 = rootView.findViewById(R.id.player1);
        IPlayerHeadView head2 = rootView.findViewById(R.id.player2);
        IPlayerHeadView head3 = rootView.findViewById(R.id.player3);
        IPlayerHeadView head4 = rootView.findViewById(R.id.player4);
        IPlayerHeadView head5 = rootView.findViewById(R.id.player5);
        IPlayerHeadView head6 = rootView.findViewById(R.id.player6);
        IPlayerHeadView head7 = rootView.findViewById(R.id.player7);
        headViews.add(head1);
        headViews.add(head2);
        headViews.add(head3);
        headViews.add(head4);
        headViews.add(head5);
        headViews.add(head6);
        headViews.add(head7);
        if (startScroll) {
            startMarquees(headViews);
        }
    }

    /**
     * Walks the whole list, not just the views bound by the current call, skipping nulls.
     */
    private static void startMarquees(List<IPlayerHeadView> headViews) {
        for (IPlayerHeadView headView : headViews) {
            if (headView != null) {
                headView.startMarquee();
            }
        }
    }

}
