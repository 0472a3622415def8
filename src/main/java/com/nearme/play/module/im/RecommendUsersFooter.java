/*
 * Shows a footer of recommended users under a ListView and wires each row to a profile page and a
 * play action. The constructor inflates the footer with the application context, attaches it to
 * the list and at once starts an asynchronous request through BattleGameApi. The success callback
 * rebuilds one row per returned user and uses fillTags for each row's tag strip. A null response
 * or a failure hides the footer through setFooterVisible. The three-argument constructor sets its
 * callback after the request has started, but the click handlers read the field only when clicked,
 * so it still takes effect.
 */
package com.nearme.play.module.im;

import app.core.FriendUidListener;
import app.core.PlatformAccountManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.quickgame.common.util.GameDataConverter;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfo;
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfoRsp;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.card.impl.view.PeoplePlayTagView;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.commonui.component.shape.CircleImageView;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class RecommendUsersFooter {
    /**
     * Inflated footer root, kept only until it is handed to ListView.addFooterView.
     */
    private View footerView;
    private LinearLayout footerContainer;
    private QgTextView footerTitle;
    private LinearLayout friendsList;
    /**
     * Application context used for inflating and for starting pages; the Activity below is kept
     * for the privacy-dialog calls, which take an Activity.
     */
    private Context context;
    private Activity activity;
    /**
     * Optional receiver of the clicked user's uid; null when the two-argument constructor is used,
     * and then row clicks skip it.
     */
    private FriendUidListener callback;

    public RecommendUsersFooter(ListView listView, Activity activity) {
        this.activity = activity;
        this.context = App.getApp();
        // Inflated with a null parent, so the footer's layout params come from the ListView when
        // it is added as a footer.
        footerView = LayoutInflater.from(context).inflate(R.layout.friends_list_footer_view, null);
        footerContainer = footerView.findViewById(R.id.friends_footer_view);
        footerTitle = footerView.findViewById(R.id.friends_footer_title);
        friendsList = footerView.findViewById(R.id.footer_list);
        listView.addFooterView(footerView);
        // The request starts during construction, so the footer fills in once the response
        // arrives, possibly after the list is already shown.
        loadRecommendUsers();
    }

    public RecommendUsersFooter(ListView listView, Activity activity, FriendUidListener callback) {
        this(listView, activity);
        this.callback = callback;
    }

    /**
     * Clears the tag strip, adds a distance tag when a distance is present, then adds one tag per
     * match code in list order. A tag is added only when its code maps to a type other than -1 and
     * its text is not empty. Codes 1, 2, 3 and 5 map to types 3, 4, 2 and 5 with city,
     * constellation name, first recent game and a fixed string; code 4 and unknown codes add
     * nothing. Example: distance "2km", codes [1, 4] and a non-empty city give two tags, distance
     * then city; with an empty city only the distance tag remains.
     */
    private void fillTags(ViewGroup rlTagList, RecommendUserInfo userInfo) {
        int tagType;
        String tagName;
        // Row views are built fresh on each load, but clearing first keeps the strip from holding
        // tags from an earlier fill.
        rlTagList.removeAllViews();
        //距离标签
        if (userInfo.getDistance() != null && !userInfo.getDistance().isEmpty()) {
            PeoplePlayTagView distanceTagView = new PeoplePlayTagView(context);
            distanceTagView.setType(1, userInfo.getDistance().toString());
            rlTagList.addView(distanceTagView);
        }
        //匹配标签
        if (userInfo.getMatchTags() != null && userInfo.getMatchTags().size() > 0) {
            for (int tag : userInfo.getMatchTags()) {
                PeoplePlayTagView tagView = new PeoplePlayTagView(context);
                // Long tag text is cut at 26 ems and ends with an ellipsis.
                tagView.setMaxEms(26);
                tagView.setEllipsize(TextUtils.TruncateAt.END);
                switch (tag) {
                    case 1:
                        tagType = 3;
                        tagName = userInfo.getCity();
                        break;
                    case 2:
                        tagType = 4;
                        tagName = GameDataConverter.getTagName(context, userInfo.getConstellation());
                        break;
                    case 3:
                        // With no recent games the name stays null and the empty-text check below
                        // drops this tag.
                        if (userInfo.getRecentPlayGames() != null && userInfo.getRecentPlayGames().size() > 0) {
                            tagName = userInfo.getRecentPlayGames().get(0).getName();
                        } else {
                            tagName = null;
                        }
                        tagType = 2;
                        break;
                    case 5:
                        tagType = 5;
                        tagName = context.getString(R.string.card_text_people_play_facebook_friend);
                        break;
                    case 4:
                    default:
                        tagType = -1;
                        tagName = null;
                }
                if (tagType != -1 && !TextUtils.isEmpty(tagName)) {
                    tagView.setType(tagType, tagName);
                    rlTagList.addView(tagView);
                }
            }
        }
        // The strip is hidden when no tag qualified, so an empty strip takes up no space in the
        // row.
        if (rlTagList.getChildCount() == 0) {
            rlTagList.setVisibility(View.GONE);
        } else {
            rlTagList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the container, title and list together; the argument is a boxed Boolean and
     * is unboxed for the check.
     */
    public void setFooterVisible(Boolean visible) {
        if (visible) {
            footerContainer.setVisibility(View.VISIBLE);
            footerTitle.setVisibility(View.VISIBLE);
            friendsList.setVisibility(View.VISIBLE);
        } else {
            footerContainer.setVisibility(View.GONE);
            footerTitle.setVisibility(View.GONE);
            friendsList.setVisibility(View.GONE);
        }
    }

    public void loadRecommendUsers() {
        BattleGameApi.requestStrangerFooterList(new FutureCallback<RecommendUserInfoRsp>() {
            @Override
            public void onSuccess(RecommendUserInfoRsp recommendUserInfoRsp) {
                // A non-null response always clears the old rows first; an empty or null user list
                // then leaves the footer visible but with no rows, while only a null response
                // hides it.
                if (recommendUserInfoRsp != null) {
                    List<RecommendUserInfo> userInfos = recommendUserInfoRsp.getRecommendUserInfos();
                    if (friendsList != null) {
                        friendsList.removeAllViews();
                    }
                    if (userInfos != null && userInfos.size() > 0) {
                        for (int i = 0; i < userInfos.size(); i++) {
                            View item = LayoutInflater.from(context).inflate(R.layout.common_people_list_item, null);
                            RelativeLayout rlPeopleContainer = item.findViewById(R.id.rl_people_container);
                            CircleImageView ivPeoplePortrait = item.findViewById(R.id.iv_people_icon);
                            ImageView ivPeopleAge = item.findViewById(R.id.iv_people_sex_icon);
                            ImageView ivPeopleOnlineStatus = item.findViewById(R.id.iv_people_online_status);
                            QgTextView tvPeopleName = item.findViewById(R.id.tv_people_name);
                            QgTextView tvPeopleDistance = item.findViewById(R.id.tv_people_desc);
                            QgButton btnPlay = item.findViewById(R.id.tv_people_play);
                            btnPlay.setText(R.string.card_text_people_play_playing);
                            LinearLayout rlTagList = item.findViewById(R.id.ll_people_tag_container);

                            ImageLoaderUtils.loadImageWithResource(ivPeoplePortrait, userInfos.get(i).getAvatar(), R.drawable.user_default);
                            // Only the exact value "M" picks the male icon; any other value,
                            // including null, shows the female icon.
                            ivPeopleAge.setImageResource("M".equals(userInfos.get(i).getSex()) ?
                                    com.nearme.play.card.impl.R.drawable.icon_people_play_male :
                                    com.nearme.play.card.impl.R.drawable.icon_people_play_female);
                            // Online status 1 gives the online icon; every other value gives the
                            // offline icon.
                            ivPeopleOnlineStatus.setImageResource(userInfos.get(i).getOnlineStatus() == 1 ?
                                    com.nearme.play.card.impl.R.drawable.icon_play_online : com.nearme.play.card.impl.R.drawable.icon_play_offline);

                            // 昵称
                            tvPeopleName.setText(userInfos.get(i).getNickname());

                            fillTags(rlTagList, userInfos.get(i));

                            // Copy of the loop index that the click handlers can capture, since
                            // they run later and need this row's entry.
                            int position = i;
                            rlPeopleContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The uid is handed to the callback before the login check, so
                                    // it is delivered whether the profile or the privacy page
                                    // opens next.
                                    if (callback != null) {
                                        callback.setFriendUid(userInfos.get(position).getUid());
                                    }
                                    if (!PlatformAccountManager.isPlatformLoggedIn()) {
                                        // When not logged in, the privacy page is opened for a
                                        // result with request code 12 instead of opening the
                                        // profile.
                                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                                .openPageForResult(activity, 12);
                                    } else {
                                        UserActivity.startFromMissUid(context,userInfos.get(position).getUid(),
                                                ClassNameConstants.messageStrangerFooterView);
                                    }
                                }
                            });


                            btnPlay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Logged out, the play button opens settings rather than the
                                    // privacy page for a result as the row click does.
                                    if (!PlatformAccountManager.isPlatformLoggedIn()) {
                                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                                .openSettings(activity);
                                    } else {
                                        // The user's oid is parsed with Long.parseLong, and online
                                        // status 1 maps to Online with anything else Offline, as
                                        // for the row icon.
                                        TransferUtil.openGameWithStatus(context, userInfos.get(position).getNickname(),
                                                userInfos.get(position).getUid(),
                                                userInfos.get(position).getAvatar(), "",
                                                Long.parseLong(userInfos.get(position).getOid()),
                                                userInfos.get(position).getOnlineStatus() == 1 ?
                                                        OnlineStatusEnum.Online : OnlineStatusEnum.Offline,
                                                false, userInfos.get(position).getRole(), 1);
                                    }
                                }
                            });

                            friendsList.addView(item);
                        }
                    }
                } else {
                    // Only a null response reaches this branch; a response with an empty user list
                    // keeps the footer as it is.
                    setFooterVisible(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed request hides the footer; rows from any earlier load stay inside the
                // hidden list.
                setFooterVisible(false);
            }
        });
    }

}
