package app.core;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImBaseHelper;
import com.nearme.play.module.im.ImSessionInfo;
import com.nearme.play.module.im.ImStatUtil;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.view.helper.GameItemConverter;

import java.util.List;

/**
 * The battle-game panel of a chat: a grid of the games the friend can be invited to. A tapped game
 * is loaded first (GameGridAdapter shows the progress) and invited once loaded. Only one invitation
 * is in progress at a time; a game picked elsewhere (the recommendation strip) is invited through
 * setInvitingGame and setPendingInvite.
 */
public class ImMorePanelController extends ImBaseHelper implements OnViewItemClickListener {

    private static final String TAG = "ImMorePanelController";

    private GridView gridView;
    private GameGridAdapter adapter;
    private String traceId;
    private boolean inviting;
    private String invitingGame;

    public ImMorePanelController(FragmentActivity activity, ImSessionInfo session) {
        super(activity, session);
    }

    /**
     * The grid is looked up inside the battle panel; without one the panel shows nothing.
     */
    public void bindViews(View root) {
        View panel = root.findViewById(R.id.sub_pannel_battle);
        View grid = panel == null ? null : panel.findViewById(R.id.grid_view);
        gridView = grid instanceof GridView ? (GridView) grid : null;
        if (gridView == null) {
            QGLog.debug(TAG, "no battle game grid");
            return;
        }
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                reportExposure();
            }
        });
    }

    public void setBattleGames(StatTuple<List<GameInfo>> games) {
        if (games == null || games.getValue() == null) {
            return;
        }
        traceId = games.getTag();
        adapter = new GameGridAdapter(GameItemConverter.convertRounds(games.getValue()), 4, "im");
        adapter.setListener(this);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Called when the panel opens: the visible games are reported as seen.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        reportExposure();
    }

    private void reportExposure() {
        if (gridView != null && adapter != null && session != null) {
            ImStatUtil.reportGameExposure(gridView, adapter, traceId, session.getFriendUid());
        }
    }

    public boolean isInviting() {
        return inviting;
    }

    public void setInviting(boolean inviting) {
        this.inviting = inviting;
    }

    public void setInvitingGame(String invitingGame) {
        this.invitingGame = invitingGame;
    }

    /**
     * True sends the invitation of the game set by setInvitingGame; an unknown game only ends the
     * invitation.
     */
    public void setPendingInvite(boolean pendingInvite) {
        if (pendingInvite && invitingGame != null) {
            GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(invitingGame);
            if (gameInfo != null) {
                ImMessageSender.getInstance().sendCustomMessage(gameInfo);
            }
            finishInvite();
        }
    }

    private void finishInvite() {
        inviting = false;
        invitingGame = null;
    }

    /**
     * A game of the grid is loaded: it is invited unless another invitation is in progress.
     */
    @Override
    public void onItemClick(View view, int position, GameInfo gameInfo) {
        if (inviting || gameInfo == null) {
            return;
        }
        inviting = true;
        ImStatUtil.setInviteFrom("2");
        if (session != null) {
            ImStatUtil.reportGameClick(gameInfo, traceId, position, false, session.getFriendUid());
        }
        ImMessageSender.getInstance().sendCustomMessage(gameInfo);
        finishInvite();
    }
}
