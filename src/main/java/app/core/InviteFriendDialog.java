/*
 * Loads the invite-friend entrance from the server and, on success, opens it as a web page.
 * loadInviteEntrance checks the network and asks a UserPresenter, created on first use, to fetch
 * the entrance. The presenter calls back onInviteEntrance, which picks the configured entrance for
 * the current server region, builds a URL with the activity id and score, and opens it if the URL
 * is non-empty. The remaining UserView callbacks are left empty.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.intl.instant.game.proto.activity.Invite.InviteEntranceResp;
import com.heytap.intl.instant.game.proto.login.UserInfoRsp;
import com.heytap.quickgame.module.user.UserPresenter;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.InviteFriendEntrance;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;

import java.util.List;

public class InviteFriendDialog implements UserPresenter.UserView {
	private Context context;
	private UserPresenter presenter;
	private final String TAG = "InvitePresenter";
	
	public InviteFriendDialog(Context context) {
		this.context = context;
	}
	
	/**
	 * Returns the first configured entrance whose region equals the given one ignoring case, or
	 * null when the region is empty, the list is null or empty, or nothing matches.
	 */
	private InviteFriendEntrance getInviteEntrance(String serverRegion) {
		QGLog.debug("getInviteFriendConfig", "region-------------" + serverRegion);
		if(TextUtils.isEmpty(serverRegion)) return null;

		final List<InviteFriendEntrance> inviteFriendEntrances = CommonConfigUtil.getInviteFriendEntrances();
        if (inviteFriendEntrances != null && inviteFriendEntrances.size() > 0) {
            InviteFriendEntrance entrance = null;
            for (int i = 0; i < inviteFriendEntrances.size(); i++) {
            	if (serverRegion.equalsIgnoreCase(inviteFriendEntrances.get(i).region)) {
            		entrance = inviteFriendEntrances.get(i);
                    break;
                }
            }
            
            if (entrance != null) QGLog.debug("getInviteFriendConfig", "InviteFriendEntrance-------------" + entrance.toString());
            
            return entrance;
        } else {
            return null;
        }
	}
	
	private String buildInviteUrl(InviteFriendEntrance entrance, String actId, int totalScore) {
		// Returns null unless there is an entrance with a URL and a non-empty activity id, so the
		// caller treats null as "do not open".
		if(entrance == null || TextUtils.isEmpty(entrance.url) || TextUtils.isEmpty(actId)) return null;
		
		String activity = "";
		String region_param = "";
		String region = "";
		if(!TextUtils.isEmpty(actId)) activity = "activityId=" + actId;
		if(!TextUtils.isEmpty(entrance.region)) region_param += ("&region=" + entrance.region);
		// The region appended straight after the base URL falls back to "ph" when the entrance has
		// none; in that case no region query parameter is added.
		region = !TextUtils.isEmpty(entrance.region) ? entrance.region : "ph";
		
		// The result reads url + region + "&activityId=A&region=R&score=N"; the "&" is always
		// added because actId is non-empty past the guard.
		String url = entrance.url + region;
		if(!TextUtils.isEmpty(actId) || !TextUtils.isEmpty(entrance.region)) url += "&";
		if(!TextUtils.isEmpty(activity)) url += activity;
		if(!TextUtils.isEmpty(region_param)) url += region_param;
		
		// The score parameter is added only for a signed-in user with a uid. If an invite award is
		// stored for that uid it is subtracted from the total, e.g. total 100 and stored "30" give
		// score=70; with no stored award the total is sent unchanged.
		User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
		if(user != null && !TextUtils.isEmpty(user.getUid())) {
			int score = totalScore - NumberParser.parseInt(PrefHelper.getInviteFriendAward(user.getUid()));
			url += ("&score=" + (!TextUtils.isEmpty(PrefHelper.getInviteFriendAward(user.getUid()))?score:totalScore + 0));
		}
		
		QGLog.debug("getInviteFriendUrl", "getInviteFriendUrl---->" + url);
		
		return url;
	}
	
	private void openInviteWeb(String url,int totalScore) {
		if(context == null) return;
		// Without network it sets the no-network string and does not open the page.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			ContextSettingsUtils.setStringValue(context.getString(R.string.assignment_no_network));
            return;
        }

        // The bundle carries the invite flag and the full total score, not the adjusted one placed
        // in the URL.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_load_invite_friend", true);
        bundle.putInt("invite_friend_score", totalScore);
        
		TransferUtil.startH5Web(context, bundle, url, "");
	}
	
	@Override
	public void onUserInfoLoaded(UserInfoRsp rsp) {
		
	}

	@Override
	public void onUserInfoError(ResponseError error) {
		
	}

	@Override
	public void onUserUpdated(User data) {
		
	}

    @Override
    public void onInviteEntrance(InviteEntranceResp resp) {
    	QGLog.debug(TAG,  "-------------onGetInviteActivityEntranceSuc-------------" + resp);
    	// The region comes from the app's host info, so the entrance chosen depends on which
    	// server region is active.
    	InviteFriendEntrance entrance = getInviteEntrance(App.getApp().getTestHostInfo().getRegion());
        int totalScore = 0;
    	String actId = null;
    	// A null response leaves score 0 and no activity id, which makes buildInviteUrl return
    	// null, so only the log line runs.
    	if(resp != null) {
    		if(resp.getTotalScore() != null)
    			totalScore = resp.getTotalScore();
    		if(!TextUtils.isEmpty(resp.getActId()))
    			actId = resp.getActId();
    	}
    	
    	String url = buildInviteUrl(entrance, actId, totalScore);
    	if(!TextUtils.isEmpty(url)) {
    		openInviteWeb(url,totalScore);
    	} else
    		QGLog.debug(TAG, "invite friend url is NULL!!");
    }

	@Override
	public void onInviteError(ResponseError error) {
		QGLog.debug(TAG, "-------------onGetInviteActivityEntranceError-------------");
	}

	@Override
	public void onOftenPlayGames(List<GameDto> gameDtos) {
		
	}

	@Override
	public void showRecentGames(List<ResourceCounterTask> resourceCounterTasks) {
		
	}

	/**
	 * The context passed here is used only for the network check; the page is later opened with
	 * the context given to the constructor.
	 */
	public void loadInviteEntrance(Context context) {
		if(!NetworkUtils.isNetworkConnected(context)) {
			ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
			return;
		}
		// The presenter is created on the first call and reused by later calls.
		if (presenter == null) presenter = new UserPresenter(this);
		presenter.loadInviteEntrance();
	}
}
