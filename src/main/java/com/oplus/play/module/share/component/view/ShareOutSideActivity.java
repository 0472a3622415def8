/*
 * Shows a share sheet for a match card, a battle-result card or an invite card, sending it to
 * external apps or to in-app friends; types 4 to 8 instead launch one channel at once with no
 * sheet. onSafeCreate reads the intent extras into fields and builds the share links; for types up
 * to 3 it finds views, fills the card and animates the sheet in. An item click builds a message
 * URL, renders the hidden unrounded card copy to a bitmap where needed and starts a helper with a
 * request code. Results return through onActivityResult to the Facebook callback and
 * onShareResult, which toast, reward, report stats and dismiss.
 */
package com.oplus.play.module.share.component.view;

import app.core.DisplayUtils;
import app.core.PlatformAccountManager;
import app.core.NumberParser;
import app.core.ResourceKey;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.UserInfoHolder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.heytap.intl.instant.game.proto.share.LinkShareReq;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.widget.roundedimageview.RoundedImageView;
import com.oplus.play.module.share.R;
import com.oplus.play.module.share.component.FacebookShareHelper;
import com.oplus.play.module.share.component.MessengerShareHelper;
import com.oplus.play.module.share.component.OtherShareHelper;
import com.oplus.play.module.share.component.ShareImageUtil;
import com.oplus.play.module.share.component.SharePackageNames;
import com.oplus.play.module.share.component.ShareRewardHelper;
import com.oplus.play.module.share.component.ShareStatReporter;
import com.oplus.play.module.share.component.ShareSdkProvider;
import com.oplus.play.module.share.component.WhatsAppShareSdkProvider;
import com.oplus.play.module.share.component.model.ShareItem;
import com.oplus.quickgame.sdk.hall.feature.OapsFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 外部分享
 */
public class ShareOutSideActivity extends BaseStatActivity implements View.OnClickListener, ShareRewardHelper.RewardListener {
    /**
     * Log tag used by every QGLog call in this activity.
     */
    public static String TAG = "cgp-" + ShareOutSideActivity.class.getSimpleName();

    /**
     * Views of the invite card shown in the sheet (share_ly_info); bindMyInfo fills them and
     * playShowAnimation or playHideAnimation animates infoLayout.
     */
    private ImageView infoBg;
    private RoundedImageView infoUserIcon;
    private TextView infoUserName;
    private TextView infoDesc;
    private View infoLayout;
    private View infoShareLayout;

    /**
     * Second copy of the invite card (share_ly_info_no_round), filled with the same data;
     * getShareTargetView makes its ly_share visible and returns this copy for rendering into the
     * bitmap sent to image channels.
     */
    private ImageView noRoundInfoBg;
    private RoundedImageView noRoundInfoUserIcon;
    private TextView noRoundInfoUserName;
    private TextView noRoundInfoDesc;
    private View infoNoRoundLayout;
    private View noRoundInfoShareLayout;

    /**
     * Match card views for shareType 1; this is the copy animated inside the sheet.
     */
    private RoundedImageView matchGameIcon;
    private RoundedImageView matchUserIcon;
    private TextView matchGameName;
    private TextView matchDate;
    private TextView matchUserName;
    private TextView matchDesc;
    private View matchLayout;
    private View matchShareLayout;

    /**
     * Unrounded match copy, the source of the shared bitmap when shareType is 1.
     */
    private RoundedImageView matchNoRoundGameIcon;
    private RoundedImageView matchNoRoundUserIcon;
    private TextView matchNoRoundGameName;
    private TextView matchNoRoundDate;
    private TextView matchNoRoundUserName;
    private TextView matchNoRoundDesc;
    private View matchNoRoundLayout;
    private View matchNoRoundShareLayout;

    /**
     * Result card views for shareType 2; bindResultInfo fills the congratulation and target texts
     * by splitting shareDesc.
     */
    private ImageView resultBg;
    private RoundedImageView resultGameIcon;
    private TextView resultGameName;
    private TextView resultMatchDate;
    private TextView resultCongratulate;
    private TextView resultCongratulateDesc;
    private TextView resultRanking;
    private TextView resultToUsername;
    private View resultLayout;
    private View resultShareLayout;

    /**
     * Unrounded result copy; for shareType 2 it is both the bitmap for external channels and the
     * image saved and uploaded for in-app friends.
     */
    private ImageView resultNoRoundBg;
    private RoundedImageView resultNoRoundGameIcon;
    private TextView resultNoRoundGameName;
    private TextView resultNoRoundDate;
    private TextView resultNoRoundCongratulate;
    private TextView resultNoRoundCongratulateDesc;
    private TextView resultNoRoundRanking;
    private TextView resultNoRoundToUsername;
    private View resultNoRoundLayout;
    private View noRoundResultShareLayout;

    /**
     * Built during field initialisation, so it posts to the looper of the thread constructing the
     * activity; dismissRunnable is posted here with a 500 ms delay and removed in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Sheet views found in initData: dialogLayout slides in and out, contentLayout fades before
     * finish, and bgView and cancelButton both lead to dismissDialog through onClick.
     */
    private View dialogLayout;
    private View shareLine;
    private View cancelButton;
    private RecyclerView shareList;
    private View contentLayout;
    private View bgView;

    // 游戏icon
    private String gameIconUrl;

    // 游戏名称
    private String gameName;

    // 比赛等级
    private String matchLevel;

    // 比赛时间
    private String matchDateText;

    // 结果分享描述
    private String shareDesc;

    // 结果分享描述1
    private String shareDesc1;

    // 用户头像
    private String userAvatarUrl;

    // 用户昵称
    private String userNickName;

    // 分享的背景图片地址
    private String shareBgUrl;

    // invite share info
    private String myInfoBgUrl;
    /**
     * Invite text and link read from intent extras; bindMyInfo shows the text and replaces
     * shareLink with the link.
     */
    private String myInfoContent;
    private String myInfoLink;

    /**
     * Both start in onSafeCreate from the linkUrl extra; bindMyInfo replaces shareLink for
     * invites, and item clicks rebuild them for types 1 and 2 before the message is sent.
     */
    private String shareLink;
    private String shareLinkWithRegion;

    /**
     * Read from the contestId extra; it keys ShareLimit and rewards and is sent in stats, with
     * reportShareResult and reportShareClick substituting the account ID when it is null.
     */
    private String contestId;

    /**
     * Created in initFacebookShare for every shareType; callbackManager must receive
     * onActivityResult for the registered FacebookCallback to fire.
     */
    ShareDialog facebookShareDialog;
    CallbackManager callbackManager;

    /**
     * Parallel arrays: index i of the names matches index i of the icons, and initData trims both
     * with the same ranges so the pairs stay aligned. Example: dropping the first of six entries
     * leaves five, and shareType 3 then keeps the first two, Facebook and WhatsApp.
     */
    int[] shareNameResIds = new int[]{R.string.app_name_heyfun, R.string.app_name_facebook, R.string.app_name_whatsapp, R.string.app_name_messager, R.string.app_name_telegram, R.string.app_name_other};
    int[] shareIconResIds = new int[]{R.mipmap.ic_launcher, R.drawable.ic_share_facebook, R.drawable.ic_share_whatsapp, R.drawable.ic_share_messenger, R.drawable.icon_share_telegram, R.drawable.icon_share_other};
    /**
     * Default that onSafeCreate overwrites from the shareType extra. 1 shows the match card, 2 the
     * result card, any other value up to 3 the invite card, and values above 3 launch one channel
     * directly.
     */
    private int shareType = 3;

    Intent intent;
    private ShareRewardHelper rewardHelper;
    /**
     * Main type and action passed to statEvent after a successful invite share.
     */
    private String statMainType = "INSTANTGAME";
    private String statAction = "SHARE";
    private boolean isMessenger = false;
    private boolean innerShareWay = false;
    /**
     * innerShareWay becomes true only when the innerShareWay extra equals this value; it is
     * forwarded to ShareSelectFriendsActivity for link shares.
     */
    private final String defaultFlag = "1";

    /**
     * finishListener finishes the activity when the content fade ends; dialogSlideOutListener
     * starts that fade when the sheet slide ends, so dismissal runs slide-out, then fade, then
     * finish. Both are built in initListeners, so they stay null for shareType above 3.
     */
    private Animator.AnimatorListener finishListener;
    private Animator.AnimatorListener dialogSlideOutListener;
    /**
     * Posted with a 500 ms delay after a successful share, so the success toast appears before the
     * sheet animates away.
     */
    Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
        }
    };
    /**
     * The latest set from each animation helper is kept so onDestroy can cancel it; each call
     * replaces the previous reference.
     */
    protected AnimatorSet showAnimSet;
    protected AnimatorSet hideAnimSet;
    protected AnimatorSet slideInAnimSet;
    protected AnimatorSet slideOutAnimSet;
    protected AnimatorSet fadeOutAnimSet;
    /**
     * 98 dp converted to pixels with the application's resources, since this runs during field
     * initialisation; showToast uses it as the bottom offset.
     */
    private int toastYOffset = DisplayUtils.dpToPx(BaseApp.getBaseApp().getResources(), 98f);

    /**
     * Shows the failure toast and reports a fail result for pkg. Type 3 reports under the account
     * ID instead of contestId, and types other than 1, 2 or 3 report nothing.
     */
    private void showShareFailed(String pkg) {
        showToastRes(R.string.share_failed);
        if (shareType == 1) {
            ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", pkg, "outer_channel", "fail");
        } else if (shareType == 2) {
            ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", pkg, "outer_channel", "fail");
        } else if (shareType == 3) {
            ShareStatReporter.statResult("Share_Invitation", BaseApp.getBaseApp().getAccountId(), "picture", "Share_Invitation", pkg, "outer_channel", "fail");
        }
    }

    /**
     * Handles a successful external share. Invites (3) toast, log a DATE stat event and dismiss
     * after 500 ms. Direct shares (above 3) toast and finish at once, since no sheet is shown.
     * Other types first add a reward for contestId when isAddReward is set, then toast and
     * dismiss. Example: WhatsApp returning RESULT_OK on a match share calls addReward(contestId,
     * 3).
     */
    private void onShareSuccess(boolean isAddReward, int rewardAppType) {
        if (shareType == 3) {
            try {
                showToastRes(R.string.share_success);
                JSONObject values = new JSONObject();
                values.put("DATE", System.currentTimeMillis());
                ShareStatReporter.statEvent(statMainType, statAction, values.toString(), null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.postDelayed(dismissRunnable, 500);
        } else if (shareType > 3) {
            this.showToast(getString(R.string.share_success));
            finish();
        } else {
            if (isAddReward) {
                // onSafeCreate builds rewardHelper only for types up to 3; this creates one if it
                // is still null.
                if (rewardHelper == null) {
                    rewardHelper = new ShareRewardHelper(this);
                }
                rewardHelper.addReward(contestId, rewardAppType);
            }
            showToastRes(R.string.share_success);
            handler.postDelayed(dismissRunnable, 500);
        }
    }

    /**
     * Reports a click for the current shareType, renders the unrounded card to a bitmap and hands
     * it with shareMsg to the helper for reportChannelType. 3 goes to WhatsApp with request 100, 4
     * to Telegram with 102, and any other value to the generic helper with 101. These request
     * codes come back through onShareResult.
     */
    private void shareToChannel(String shareMsg, String pkg, int reportChannelType) {
        if (shareType == 1) {
            ShareStatReporter.statClick("qualifying", contestId, "picture", "qualifying", pkg, "outer_channel");
        } else if (shareType == 2) {
            ShareStatReporter.statClick("results_of_battle", contestId, "picture", "results_of_battle", pkg, "outer_channel");
        } else if (shareType == 3) {
            ShareStatReporter.statClick("Share_Invitation", BaseApp.getBaseApp().getAccountId(), "picture", "Share_Invitation", pkg, "outer_channel");
        }

        if (reportChannelType == 3) {
            // 分享WhatsApp
            Bitmap shareBitmap = ShareImageUtil.createBitmapFromView(getShareTargetView());
            WhatsAppShareSdkProvider.getInstance().share(this, shareBitmap, shareMsg, 100);
        } else if (reportChannelType == 4) {
            // 分享Telegram
            Bitmap shareBitmap = ShareImageUtil.createBitmapFromView(getShareTargetView());
            ShareSdkProvider.getInstance().share(this, shareBitmap, shareMsg, 102);
        } else {
            // 分享其他平台
            Bitmap shareBitmap = ShareImageUtil.createBitmapFromView(getShareTargetView());
            OtherShareHelper.getInstance().share(this, shareBitmap, shareMsg, 101);
        }
    }

    private void compressBitmapToStream(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Direct shares have no sheet, so they finish immediately. Otherwise the current type's card
     * fades and shrinks over 150 ms while dialogLayout slides down; dialogSlideOutListener then
     * fades contentLayout and finishes. dialogLayout is looked up again if it is null.
     */
    private void dismissDialog() {
        if (shareType > 3) {
            finish();
            return;
        }

        if (null == dialogLayout) {
            dialogLayout = findViewById(R.id.share_ly_dialog);
        }
        if (shareType == 1) {
            playHideAnimation(matchLayout);
        } else if (shareType == 2) {
            playHideAnimation(resultLayout);
        } else {
            playHideAnimation(infoLayout);
        }

        slideOutView(dialogLayout, dialogSlideOutListener);
    }

    /**
     * Picks the unrounded copy for the current type, defaulting to the invite copy for types other
     * than 1 and 2, and makes its ly_share visible before returning it for bitmap capture.
     */
    private View getShareTargetView() {
        View shareLayout = noRoundInfoShareLayout;
        if (shareType == 1) {
            shareLayout = matchNoRoundShareLayout;
        } else if (shareType == 2) {
            shareLayout = noRoundResultShareLayout;
        }
        shareLayout.setVisibility(View.VISIBLE);
        return shareLayout;
    }

    /**
     * Registers the Facebook result callback. On success, invites report, toast, dismiss and log a
     * DATE event; direct shares toast and finish; types 1 and 2 toast, dismiss and add reward type
     * 1. Cancel and error both toast failure and report, and direct shares then finish because
     * nothing else is on screen.
     */
    private void initFacebookShare() {
        callbackManager = CallbackManager.Factory.create();
        facebookShareDialog = new ShareDialog(this);
        facebookShareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result sharerResult) {
                QGLog.debug(TAG, "share onSuccess");
                if (shareType == 3) {
                    reportShareResult(contestId, "com.facebook.katana", "success");
                    showToastRes(R.string.share_success);
                    handler.postDelayed(dismissRunnable, 500);
                    try {
                        JSONObject values = new JSONObject();
                        values.put("DATE", System.currentTimeMillis());
                        ShareStatReporter.statEvent(statMainType, statAction, values.toString(), null, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (shareType > 3) {
                    showToast(getString(R.string.share_success));
                    finish();
                } else {
                    showToastRes(R.string.share_success);
                    handler.postDelayed(dismissRunnable, 500);
                    rewardHelper.addReward(contestId, 1);
                }
            }

            @Override
            public void onCancel() {
                QGLog.debug(TAG, "share onCancel");
                showToastRes(R.string.share_failed);
                reportShareResult(contestId, "com.facebook.katana", "cancel");
                if (shareType > 3) {
                    finish();
                }
            }

            @Override
            public void onError(FacebookException error) {
                QGLog.debug(TAG, "share onError");
                // Sets the shared helper's publishFailed flag only when the error text equals this
                // exact string.
                if ("Error publishing message".equals(error.toString())) {
                    FacebookShareHelper.getInstance().publishFailed = true;
                }
                QGLog.info(TAG, error.toString());
                showToastRes(R.string.share_failed);
                reportShareResult(contestId, "com.facebook.katana", "error");
                if (shareType > 3) {
                    finish();
                }
            }
        });
    }

    /**
     * Reports a result for the current type, with shareTarget as the package and operType such as
     * success, cancel, error or fail. Types 1 and 2 use the widget source and type 3 uses picture;
     * the contestId parameter falls back to the account ID when null.
     */
    private void reportShareResult(String contestId, String shareTarget, String operType) {
        contestId = contestId == null || contestId.length() < 0 ? BaseApp.getBaseApp().getAccountId() : contestId;
        if (shareType == 1) {
            ShareStatReporter.statResult("qualifying", contestId, "widget", "qualifying", shareTarget, "outer_channel", operType);
        } else if (shareType == 2) {
            ShareStatReporter.statResult("results_of_battle", contestId, "widget", "results_of_battle", shareTarget, "outer_channel", operType);
        } else if (shareType == 3) {
            ShareStatReporter.statResult("Share_Invitation", contestId, "picture", "Share_Invitation", shareTarget, "outer_channel", operType);
        }
    }

    /**
     * Uses the same contestId fallback and reports a click with the widget source for all three
     * sheet types.
     */
    private void reportShareClick(String contestId, String shareTarget) {
        contestId = contestId == null || contestId.length() < 0 ? BaseApp.getBaseApp().getAccountId() : contestId;
        if (shareType == 1) {
            ShareStatReporter.statClick("qualifying", contestId, "widget", "qualifying", shareTarget, "outer_channel");
        } else if (shareType == 2) {
            ShareStatReporter.statClick("results_of_battle", contestId, "widget", "results_of_battle", shareTarget, "outer_channel");
        } else if (shareType == 3) {
            ShareStatReporter.statClick("Share_Invitation", contestId, "widget", "Share_Invitation", shareTarget, "outer_channel");
        }
    }

    /**
     * Fills both invite copies with the background (grey placeholder), avatar (default drawable),
     * nickname and invite text, and sets shareLink to the invite link. When the user info map is
     * non-empty, its registerArea is appended: link "x?a=1" with area "SG" gives
     * "x?a=1&region=SG".
     */
    private void bindMyInfo() {
        int defaultColor = 0xfff0f0f0;
        int defaultAvatarRes = R.drawable.user_default;
        ImageLoaderUtils.loadImage(infoBg, this.myInfoBgUrl, new ColorDrawable(defaultColor));
        ImageLoaderUtils.loadImageWithRes(infoUserIcon, userAvatarUrl, defaultAvatarRes);
        infoUserName.setText(userNickName);
        infoDesc.setText(myInfoContent);
        shareLink = myInfoLink;

        Map<String, String> hostConfig = BaseApp.getBaseApp().createConfig().getUserInfoMap();
        if (hostConfig != null && hostConfig.size() > 0) {
            shareLink += "&region=" + hostConfig.get("registerArea");
        }

        ImageLoaderUtils.loadImage(noRoundInfoBg, myInfoBgUrl, new ColorDrawable(defaultColor));
        ImageLoaderUtils.loadImageWithRes(noRoundInfoUserIcon, userAvatarUrl, defaultAvatarRes);
        noRoundInfoUserName.setText(userNickName);
        noRoundInfoDesc.setText(myInfoContent);
    }

    // Bind game match info
    private void bindMatchInfo() {
        // The visible and unrounded copies are filled identically, so the captured bitmap shows
        // what the user sees in the sheet.
        int defaultColor = 0xfff0f0f0;
        int defaultAvatarRes = R.drawable.user_default;

        ImageLoaderUtils.loadImage(matchGameIcon, gameIconUrl, new ColorDrawable(defaultColor));
        ImageLoaderUtils.loadImageWithRes(matchUserIcon, userAvatarUrl, defaultAvatarRes);
        matchGameName.setText(gameName);
        matchDate.setText(matchDateText + "");
        matchUserName.setText(userNickName);
        matchDesc.setText(shareDesc);

        ImageLoaderUtils.loadImage(matchNoRoundGameIcon, gameIconUrl, new ColorDrawable(defaultColor));
        ImageLoaderUtils.loadImageWithRes(matchNoRoundUserIcon, userAvatarUrl, defaultAvatarRes);
        matchNoRoundGameName.setText(gameName);
        matchNoRoundDate.setText(matchDateText + "");
        matchNoRoundUserName.setText(userNickName);
        matchNoRoundDesc.setText(shareDesc);
    }

    private void bindResultInfo() {
        int defaultBgColor = 0xfff0f0f0;
        QGLog.debug(TAG, "gameBgUrl-------------------->" + shareBgUrl);

        ImageLoaderUtils.loadImage(resultBg, shareBgUrl, new ColorDrawable(defaultBgColor));
        ImageLoaderUtils.loadImage(resultGameIcon, gameIconUrl, new ColorDrawable(defaultBgColor));
        resultGameName.setText(gameName);
        resultMatchDate.setText(matchDateText + "");

        String congratulate = null;
        String target = null;
        if (!TextUtils.isEmpty(shareDesc) && shareDesc.contains("@")) {
            int targetIndex = shareDesc.indexOf("@");
            congratulate = shareDesc.substring(0, targetIndex);
            target = shareDesc.substring(targetIndex);
        }
        resultCongratulate.setText(congratulate);
        resultCongratulateDesc.setText(shareDesc1);
        resultRanking.setText(matchLevel);
        resultToUsername.setText(target);

        ImageLoaderUtils.loadImage(resultNoRoundBg, shareBgUrl, new ColorDrawable(defaultBgColor));
        ImageLoaderUtils.loadImage(resultNoRoundGameIcon, gameIconUrl, new ColorDrawable(defaultBgColor));
        resultNoRoundGameName.setText(gameName);
        resultNoRoundDate.setText(matchDateText + "");
        resultNoRoundCongratulate.setText(congratulate);
        resultNoRoundCongratulateDesc.setText(shareDesc1);
        resultNoRoundRanking.setText(matchLevel);
        resultNoRoundToUsername.setText(target);
    }

    /**
     * Routes background and cancel clicks to onClick and builds the two chained listeners that
     * dismissDialog uses; it must run after initData, which finds cancelButton and bgView.
     */
    private void initListeners() {
        cancelButton.setOnClickListener(this);
        bgView.setOnClickListener(this);

        finishListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        };

        dialogSlideOutListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOutView(contentLayout, finishListener);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        };
    }

    /**
     * Finds all card and sheet views, builds the channel list and wires item clicks. It must run
     * before showShareView, which reads these fields.
     */
    private void initData() {
        bgView = findViewById(R.id.view_bg);

        infoLayout = findViewById(R.id.share_ly_info);
        infoUserIcon = (RoundedImageView) infoLayout.findViewById(R.id.user_icon);
        infoUserName = (TextView) infoLayout.findViewById(R.id.tv_user_name);
        infoDesc = (TextView) infoLayout.findViewById(R.id.tv_desc);
        infoBg = (ImageView) infoLayout.findViewById(R.id.img_bg);
        infoShareLayout = infoLayout.findViewById(R.id.ly_share);

        infoNoRoundLayout = findViewById(R.id.share_ly_info_no_round);
        noRoundInfoUserIcon = (RoundedImageView) infoNoRoundLayout.findViewById(R.id.user_icon);
        noRoundInfoUserName = (TextView) infoNoRoundLayout.findViewById(R.id.tv_user_name);
        noRoundInfoDesc = (TextView) infoNoRoundLayout.findViewById(R.id.tv_desc);
        noRoundInfoBg = (ImageView) infoNoRoundLayout.findViewById(R.id.img_bg);
        noRoundInfoShareLayout = infoNoRoundLayout.findViewById(R.id.ly_share);

        matchLayout = findViewById(R.id.share_ly_match);
        matchGameIcon = (RoundedImageView) matchLayout.findViewById(R.id.game_icon);
        matchUserIcon = (RoundedImageView) matchLayout.findViewById(R.id.user_icon);
        matchGameName = (TextView) matchLayout.findViewById(R.id.tv_game_name);
        matchDate = (TextView) matchLayout.findViewById(R.id.tv_date);
        matchUserName = (TextView) matchLayout.findViewById(R.id.tv_user_name);
        matchDesc = (TextView) matchLayout.findViewById(R.id.tv_desc);
        matchShareLayout = matchLayout.findViewById(R.id.ly_share);

        matchNoRoundLayout = findViewById(R.id.share_ly_match_no_round);
        matchNoRoundGameIcon = (RoundedImageView) matchNoRoundLayout.findViewById(R.id.game_icon);
        matchNoRoundUserIcon = (RoundedImageView) matchNoRoundLayout.findViewById(R.id.user_icon);
        matchNoRoundGameName = (TextView) matchNoRoundLayout.findViewById(R.id.tv_game_name);
        matchNoRoundDate = (TextView) matchNoRoundLayout.findViewById(R.id.tv_date);
        matchNoRoundUserName = (TextView) matchNoRoundLayout.findViewById(R.id.tv_user_name);
        matchNoRoundDesc = (TextView) matchNoRoundLayout.findViewById(R.id.tv_desc);
        matchNoRoundShareLayout = matchNoRoundLayout.findViewById(R.id.ly_share);

        resultLayout = findViewById(R.id.share_ly_match_result);
        resultBg = (ImageView) resultLayout.findViewById(R.id.game_bg);
        resultGameIcon = (RoundedImageView) resultLayout.findViewById(R.id.game_icon);
        resultGameName = (TextView) resultLayout.findViewById(R.id.tv_game_name);
        resultMatchDate = (TextView) resultLayout.findViewById(R.id.tv_match_date);
        resultCongratulate = (TextView) resultLayout.findViewById(R.id.tv_congratulate);
        resultCongratulateDesc = (TextView) resultLayout.findViewById(R.id.tv_congratulate_desc);
        resultRanking = (TextView) resultLayout.findViewById(R.id.tv_game_rangking);
        resultShareLayout = resultLayout.findViewById(R.id.ly_share);
        resultToUsername = (TextView) resultLayout.findViewById(R.id.tv_to_username);

        resultNoRoundLayout = findViewById(R.id.share_ly_match_result_no_round);
        resultNoRoundBg = (ImageView) resultNoRoundLayout.findViewById(R.id.game_bg);
        resultNoRoundGameIcon = (RoundedImageView) resultNoRoundLayout.findViewById(R.id.game_icon);
        resultNoRoundGameName = (TextView) resultNoRoundLayout.findViewById(R.id.tv_game_name);
        resultNoRoundDate = (TextView) resultNoRoundLayout.findViewById(R.id.tv_match_date);
        resultNoRoundCongratulate = (TextView) resultNoRoundLayout.findViewById(R.id.tv_congratulate);
        resultNoRoundCongratulateDesc = (TextView) resultNoRoundLayout.findViewById(R.id.tv_congratulate_desc);
        resultNoRoundRanking = (TextView) resultNoRoundLayout.findViewById(R.id.tv_game_rangking);
        noRoundResultShareLayout = resultNoRoundLayout.findViewById(R.id.ly_share);
        resultNoRoundToUsername = (TextView) resultNoRoundLayout.findViewById(R.id.tv_to_username);

        dialogLayout = findViewById(R.id.share_ly_dialog);
        cancelButton = findViewById(R.id.share_dialog_tv_cancel);
        shareList = (RecyclerView) findViewById(R.id.share_list_view);

        ArrayList<ShareItem> shareItems = new ArrayList<>();
        // Because && binds tighter than ||, the first entry, which opens
        // ShareSelectFriendsActivity, is dropped when sharing an invite, when the user info shows
        // no mutual follows, or when the user is not logged in on the platform.
        if (this.shareType == 3 || UserInfoHolder.INSTANCE.getUserInfo() != null
                && UserInfoHolder.INSTANCE.getUserInfo().getFollowEachOtherCount() <= 0
                || !PlatformAccountManager.isPlatformLoggedIn()) {
            this.shareIconResIds = Arrays.copyOfRange(this.shareIconResIds, 1, shareIconResIds.length);
            this.shareNameResIds = Arrays.copyOfRange(this.shareNameResIds, 1, shareNameResIds.length);
        }

        // Invites then keep all but the last three entries; after the first cut, that leaves
        // Facebook and WhatsApp.
        if (this.shareType == 3) {
            this.shareIconResIds = Arrays.copyOfRange(this.shareIconResIds, 0, shareIconResIds.length - 3);
            this.shareNameResIds = Arrays.copyOfRange(this.shareNameResIds, 0, shareNameResIds.length - 3);
        }

        for (int i = 0; i < this.shareIconResIds.length; i++) {
            ShareItem item = new ShareItem();
            item.setIconRes(this.shareIconResIds[i]);
            item.setName(getResources().getString(shareNameResIds[i]));
            shareItems.add(item);
        }

        shareLine = findViewById(R.id.share_line);
        ShareIconAdapter shareIconAdapter = new ShareIconAdapter(this, shareItems);
        shareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shareList.setAdapter(shareIconAdapter);
        shareIconAdapter.setOnItemClickListener(new ShareIconAdapter.OnShareItemClickListener() {
            @Override
            public void onItemClick(ShareItem shareItem, View view, int position) {
                if (shareItem == null) {
                    return;
                }
                // Default message for invites: shareLink plus the URL-encoded home link tagged
                // with the channel label. Types 1 and 2 replace it with shareLinkWithRegion built
                // from linkUrl, which carries the channel label in shareFromType.
                String shareMsg = shareLink + "&oapsUrl=" + URLEncoder.encode(OapsFactory.linkHome() + "&shareFromType=" + shareItem.getName());
                if (shareType == 1) {
                    shareLinkWithRegion = getIntent().getStringExtra("linkUrl") + "&shareFromType=" + shareItem.getName() + "&region=" + BaseApp.getBaseApp().getTestHostInfo().getRegion();
                    shareMsg = shareLinkWithRegion;
                } else if (shareType == 2) {
                    // The value named region here holds the account ID. When present it becomes
                    // shareId, raw in shareLink and Base64-encoded with flags 0 in
                    // shareLinkWithRegion.
                    String region = BaseApp.getBaseApp().getAccountId();
                    if (TextUtils.isEmpty(region)) {
                        shareLink = getIntent().getStringExtra("linkUrl");
                        shareLinkWithRegion = getIntent().getStringExtra("linkUrl") + "&shareFromType=" + shareItem.getName() + "&region=" + BaseApp.getBaseApp().getTestHostInfo().getRegion();
                    } else {
                        shareLink = getIntent().getStringExtra("linkUrl") + "&shareId=" + region;
                        shareLinkWithRegion = getIntent().getStringExtra("linkUrl") + "&region=" + BaseApp.getBaseApp().getTestHostInfo().getRegion() + "&shareFromType=" + shareItem.getName() + "&shareId=" + Base64.encodeToString(region.getBytes(), 0);
                    }
                    shareMsg = shareLinkWithRegion;
                }

                QGLog.debug(TAG, "shareMsg----------->" + shareMsg);
                // The channel is chosen by comparing the item label with the localized names, so
                // the labels in shareNameResIds must stay distinct. Image channels disable the
                // tapped view for a short time to block repeat taps while the bitmap is built.
                if (shareItem.getName().equals(getString(R.string.app_name_whatsapp))) {
                    ViewClickHelper.disableClickTemporarily(view);
                    shareToChannel(shareMsg, SharePackageNames.WHATSAPP, 3);
                } else if (shareItem.getName().equals(getString(R.string.app_name_heyfun))) {
                    Intent intent = new Intent(getContext(), ShareSelectFriendsActivity.class);
                    // Result shares send an image. The card is saved to MediaStore and, only if
                    // that returns a path, uploaded. On upload success the friends screen receives
                    // the image info and local URI, and this sheet is dismissed; an upload failure
                    // is only logged.
                    if (2 == shareType) {
                        Bitmap bitmap = ShareImageUtil.createBitmapFromView(getShareTargetView());
                        compressBitmapToStream(bitmap);
                        // insertImage returns the new content URI as a string, or null when saving
                        // fails, which skips the upload entirely.
                        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(),
                                bitmap, "SHARE_IMG_" + Calendar.getInstance().getTime(), null);
                        if (!TextUtils.isEmpty(imagePath)) {
                            final Uri localUri = Uri.parse(imagePath);
                            BaseApp.getBaseApp().createConfig().uploadImage(bitmap, new ResponseCallback<String>() {
                                @Override
                                public void onFailure(ResponseError error) {
                                    QGLog.debug(TAG, "share uploadimg----------->" + error.toString());
                                }

                                @Override
                                public void onSuccess(String data) throws NoNeedChangeThrowable {
                                    String shareInfo = ShareImageUtil.buildImageShareInfo(bitmap, ShareImageUtil.parseImageUrl(data));
                                    intent.putExtra("share_type", ConversationTypeEnum.MSG_IMG.getType());
                                    intent.putExtra("share_info", shareInfo);
                                    intent.putExtra("contestId", BaseApp.getBaseApp().getAccountId());
                                    intent.putExtra("share_local_img_uri", localUri.toString());
                                    WhatsAppShareSdkProvider.lastLocalUri = localUri;
                                    startActivity(intent);
                                    // onBackPressed runs dismissDialog here, so the sheet animates
                                    // away after the friends screen starts.
                                    onBackPressed();
                                }
                            });
                        }
                    } else {
                        // Other types send a link card built from the game fields. The target URL
                        // is wrapped by OapsFactory, with each "oaps:" replaced by "oap:"; for
                        // type 1, shareLinkWithRegion was set earlier in this same click.
                        LinkShareReq linkShareReq = new LinkShareReq();
                        linkShareReq.setBackgroundImage(shareBgUrl);
                        linkShareReq.setBriefIntroduction(matchDateText);
                        linkShareReq.setTitle(gameName);
                        linkShareReq.setThumbnail(gameIconUrl);
                        linkShareReq.setTargetUrl(OapsFactory.linkWeb(shareLinkWithRegion, "").replace("oaps:", "oap:"));

                        intent.putExtra("share_type", ConversationTypeEnum.LINK_SHARE.getType());
                        intent.putExtra("share_info", JsonHelper.toJson(linkShareReq));
                        intent.putExtra("contestId", contestId);
                        intent.putExtra("innerShareWay", innerShareWay);
                        startActivity(intent);
                        onBackPressed();
                    }
                } else if (shareItem.getName().equals(getString(R.string.app_name_facebook))) {
                    // Facebook and Messenger report the click here; their results arrive through
                    // the Facebook callback and through request code 88.
                    reportShareClick(contestId, "com.facebook.katana");
                    FacebookShareHelper.getInstance().share(facebookShareDialog, ShareOutSideActivity.this, shareMsg, "Let's have a contest!");
                } else if (shareItem.getName().equals(getString(R.string.app_name_messager))) {
                    reportShareClick(contestId, "com.facebook.orca");
                    MessengerShareHelper.getInstance().share(ShareOutSideActivity.this, shareMsg, 88);
                } else if (shareItem.getName().equals(getString(R.string.app_name_telegram))) {
                    ViewClickHelper.disableClickTemporarily(view);
                    shareToChannel(shareMsg, SharePackageNames.TELEGRAM, 4);
                } else if (shareItem.getName().equals(getString(R.string.app_name_other))) {
                    ViewClickHelper.disableClickTemporarily(view);
                    shareToChannel(shareMsg, SharePackageNames.OTHER, 400);
                }
                // Suppresses the transition animation for whatever activity this click started.
                overridePendingTransition(0, 0);
            }
        });
        contentLayout = findViewById(R.id.ly_content);
    }

    /**
     * 分享回调统一处理
     *
     * @param requestCode 请求码
     * @param resultCode  响应码
     */
    private void onShareResult(int requestCode, int resultCode) {
        // Maps helper request codes to outcomes. 88 always counts as a Messenger success with
        // reward type 2. 100 is a WhatsApp success with reward type 3 only on RESULT_OK, otherwise
        // a failure. 102 gives reward type 4, and 101 succeeds without a reward. Other codes reach
        // only the final check.
        if (requestCode == 88) {
            reportShareResult(contestId, "com.facebook.orca", "success");
            onShareSuccess(true, 2);
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                onShareSuccess(true, 3);
            } else {
                showShareFailed(SharePackageNames.WHATSAPP);
            }
        } else if (requestCode == 102) {
            onShareSuccess(true, 4);
        } else if (requestCode == 101) {
            onShareSuccess(false, 400);
        }

        // Direct shares have no sheet to return to, so any non-OK result closes the activity.
        if (resultCode != RESULT_OK && shareType > 3) {
            finish();
        }
    }

    /**
     * Hides every card and the sheet, then shows only the sheet and the current type's card, binds
     * its data, plays its entry animation and reports an exposure stat; the sheet finally slides
     * up. Types other than 1 and 2 get the invite card.
     */
    private void showShareView() {
        infoLayout.setVisibility(View.GONE);
        matchLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        dialogLayout.setVisibility(View.GONE);

        if (shareType == 1) {
            dialogLayout.setVisibility(View.VISIBLE);
            matchLayout.setVisibility(View.VISIBLE);
            if (!PlatformAccountManager.isPlatformLoggedIn()) { // guest have not avator
                matchUserIcon.setVisibility(View.GONE);
                matchUserName.setVisibility(View.GONE);
            } else {
                matchUserIcon.setVisibility(View.VISIBLE);
                matchUserName.setVisibility(View.VISIBLE);
            }
            cancelButton.setVisibility(View.VISIBLE);
            shareLine.setVisibility(View.VISIBLE);
            bindMatchInfo();
            playShowAnimation(matchLayout);

            ShareStatReporter.statExposure("qualifying", contestId, "picture", "qualifying");
        } else if (shareType == 2) {
            cancelButton.setVisibility(View.VISIBLE);
            shareLine.setVisibility(View.VISIBLE);
            dialogLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.VISIBLE);
            bindResultInfo();
            playShowAnimation(resultLayout);

            ShareStatReporter.statExposure("results_of_battle", contestId, "picture", "results_of_battle");
        } else {
            bindMyInfo();
            cancelButton.setVisibility(View.VISIBLE);
            shareLine.setVisibility(View.VISIBLE);
            dialogLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
            playShowAnimation(infoLayout);

            ShareStatReporter.statExposure("Share_Invitation", BaseApp.getBaseApp().getAccountId(), "picture", "Share_Invitation");
        }

        slideInView(dialogLayout);
    }

    /**
     * Shows a string resource through showToast, so it gets the same placement.
     */
    private void showToastRes(int resId) {
        this.showToast(this.getString(resId));
    }

    /**
     * Toasts sit at the bottom, raised by toastYOffset pixels above the edge.
     */
    private void showToast(String text) {
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, toastYOffset);
        toast.show();
    }

    /**
     * Fades the card in and grows it from 80% to full size over 250 ms; does nothing for null.
     */
    private void playShowAnimation(View target) {
        if (target == null) {
            return;
        }
        showAnimSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(250);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1f).setDuration(250);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1f).setDuration(250);
        showAnimSet.playTogether(animator, animatorScaleX, animatorScaleY);
        showAnimSet.start();
    }

    /**
     * Reverses the show animation in 150 ms, fading to transparent and shrinking to 80%.
     */
    private void playHideAnimation(View target) {
        if (target == null) {
            return;
        }
        hideAnimSet = new AnimatorSet();

        ObjectAnimator animatorFadeout = ObjectAnimator.ofFloat(target, "alpha", 1, 0).setDuration(150);
        ObjectAnimator animatorScaleXFadeout = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.8f).setDuration(150);
        ObjectAnimator animatorScaleYFadeout = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.8f).setDuration(150);
        hideAnimSet.playTogether(animatorFadeout, animatorScaleXFadeout, animatorScaleYFadeout);

        hideAnimSet.start();
    }

    /**
     * Fades the view out in 100 ms and notifies listener at the end; during dismissal that
     * listener is finishListener.
     */
    private void fadeOutView(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            fadeOutAnimSet = new AnimatorSet();
            ObjectAnimator animatorFadeout = ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(100);
            if (listener != null) {
                fadeOutAnimSet.addListener(listener);
            }
            fadeOutAnimSet.playTogether(animatorFadeout);
            fadeOutAnimSet.start();
        }
    }

    /**
     * Moves the view up from 229 dp below its place to 0 while fading it in over 250 ms.
     * PathInterpolator needs API 21, hence the version checks; older devices keep the default
     * interpolator.
     */
    private void slideInView(View view) {
        if (view == null) {
            return;
        }
        slideInAnimSet = new AnimatorSet();
        ObjectAnimator animatorMove = ObjectAnimator.ofFloat(view, "translationY", DisplayUtils.dpToPx(getResources(), 229f), 0).setDuration(250);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(250);
        slideInAnimSet.playTogether(animator, animatorMove);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animatorMove.setInterpolator(new PathInterpolator(0, 0, 0.1f, 1));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator.setInterpolator(new PathInterpolator(0.33f, 0, 0.67f, 1));
        }
        slideInAnimSet.start();
    }

    /**
     * Slides the view down by its own measured height in 150 ms; listener is notified when it
     * ends, so the next dismissal stage can start.
     */
    private void slideOutView(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            slideOutAnimSet = new AnimatorSet();
            ObjectAnimator animatorMove = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight()).setDuration(150);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animatorMove.setInterpolator(new PathInterpolator(0.33f, 0, 0.83f, 0.83f));
            }
            slideOutAnimSet.playTogether(animatorMove);
            if (listener != null) {
                slideOutAnimSet.addListener(listener);
            }
            slideOutAnimSet.start();
        }
    }

    @Override
    public void onShareFailure(ResponseError error, int type) {
    }

    /**
     * Reward callback. When ShareLimit reports contestId at its maximum, it toasts and reports
     * fail; otherwise it reports success. Channel numbers are the reward app types used in this
     * activity: 1 Facebook, 2 Messenger, 3 WhatsApp, 4 Telegram, 400 other. WhatsApp, Telegram and
     * other report only for types 1 and 2.
     */
    @Override
    public void onShareChannelResult(int channel) {
        if (ShareLimit.shareLimit.isCountMax(contestId)) {
            showToastRes(R.string.share_count_is_max);
            if (channel == 3) {
                QGLog.warn(TAG, "reportMatchShare count is max!");
                if (shareType == 1) {
                    ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", SharePackageNames.WHATSAPP, "outer_channel", "fail");
                } else if (shareType == 2) {
                    ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", SharePackageNames.WHATSAPP, "outer_channel", "fail");
                }
            } else if (2 == channel) {
                reportShareResult(contestId, "com.facebook.orca", "fail");
            } else if (1 == channel) {
                reportShareResult(contestId, "com.facebook.katana", "fail");
            } else if (4 == channel) {
                if (shareType == 1) {
                    ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", SharePackageNames.TELEGRAM, "outer_channel", "fail");
                } else if (shareType == 2) {
                    ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", SharePackageNames.TELEGRAM, "outer_channel", "fail");
                }
            } else if (400 == channel) {
                if (shareType == 1) {
                    ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", SharePackageNames.OTHER, "outer_channel", "fail");
                } else if (shareType == 2) {
                    ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", SharePackageNames.OTHER, "outer_channel", "fail");
                }
            }
        } else {
            if (channel == 3) {
                if (shareType == 1) {
                    ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", SharePackageNames.WHATSAPP, "outer_channel", "success");
                } else if (shareType == 2) {
                    ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", SharePackageNames.WHATSAPP, "outer_channel", "success");
                }
            } else if (2 == channel) {
                reportShareResult(contestId, "com.facebook.orca", "success");
            } else if (1 == channel) {
                reportShareResult(contestId, "com.facebook.katana", "success");
            } else if (4 == channel) {
                if (shareType == 1) {
                    ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", SharePackageNames.TELEGRAM, "outer_channel", "success");
                } else if (shareType == 2) {
                    ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", SharePackageNames.TELEGRAM, "outer_channel", "success");
                }
            } else if (400 == channel) {
                if (shareType == 1) {
                    ShareStatReporter.statResult("qualifying", contestId, "picture", "qualifying", SharePackageNames.OTHER, "outer_channel", "success");
                } else if (shareType == 2) {
                    ShareStatReporter.statResult("results_of_battle", contestId, "picture", "results_of_battle", SharePackageNames.OTHER, "outer_channel", "success");
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected boolean finishWhenSystemNotSetup() {
        return false;
    }

    /**
     * callbackManager sees every result first so Facebook's callback can fire; onShareResult then
     * handles the helpers' request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode,
                resultCode, data);
        QGLog.info(TAG, "isMessenger = " + isMessenger);
        onShareResult(requestCode, resultCode);
    }

    /**
     * Back runs the same animated dismissal instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        dismissDialog();
    }

    /**
     * Only the background and cancel views are registered with this listener, and both dismiss.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_bg || v.getId() == R.id.share_dialog_tv_cancel) {
            dismissDialog();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("40", "420");
    }

    /**
     * Cancels running animator sets and removes a pending dismissRunnable so nothing acts on the
     * activity after destruction, then drops the listener references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hideAnimSet != null) {
            hideAnimSet.cancel();
            hideAnimSet = null;
        }
        if (dismissRunnable != null && handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        if (showAnimSet != null) {
            showAnimSet.cancel();
            showAnimSet = null;
        }
        if (slideInAnimSet != null) {
            slideInAnimSet.cancel();
            slideInAnimSet = null;
        }
        if (slideOutAnimSet != null) {
            slideOutAnimSet.cancel();
            slideOutAnimSet = null;
        }
        if (fadeOutAnimSet != null) {
            fadeOutAnimSet.cancel();
            fadeOutAnimSet = null;
        }
        if (finishListener != null) {
            finishListener = null;
        }
        if (dialogSlideOutListener != null) {
            dialogSlideOutListener = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // Non-empty contest IDs are registered with ShareLimit, which onShareChannelResult later
        // queries for the share count.
        contestId = getIntent().getStringExtra("contestId");
        if (!TextUtils.isEmpty(contestId)) {
            ShareLimit.shareLimit.register(contestId);
        }
        // The width-to-height ratio picks the layout: 1080x1920 gives 0.5625, which is at least
        // 0.52, so the small layout; 1080x2400 gives 0.45 and the big one.
        int height = this.getResources().getDisplayMetrics().heightPixels;
        int width = this.getResources().getDisplayMetrics().widthPixels;
        float rate = width / (float) height;
        QGLog.debug(TAG, "height----->" + height + " , width = " + width + " , width / height =" + rate);
        if (rate >= 0.52) {
            setContentView(R.layout.activity_share_outside_small);
            QGLog.debug(TAG, "small screen");
        } else {
            QGLog.debug(TAG, "big screen");
            setContentView(R.layout.activity_share_outside);
        }
        overridePendingTransition(0, 0);
        intent = getIntent();
        // shareType arrives as a string extra and is parsed here; the rest of the flow branches on
        // it.
        shareType = NumberParser.parseInt(getIntent().getStringExtra("shareType"));

        // 分享对应的渠道
        String innerShareWayValue = getIntent().getStringExtra("innerShareWay");
        if (!TextUtils.isEmpty(innerShareWayValue) && defaultFlag.equals(innerShareWayValue)) {
            innerShareWay = true;
        }

        // Runs for every type, because type 4 and the sheet both use facebookShareDialog, and
        // onActivityResult always calls callbackManager.
        initFacebookShare();
        // Types above 3 hide the content and launch one channel with linkUrl. Except for type 4, a
        // false return from the helper finishes the activity at once; otherwise the result comes
        // back through onActivityResult. Values outside 4 to 8 match no case and launch nothing.
        if (shareType > 3) {
            findViewById(R.id.ly_content).setVisibility(View.GONE);
            String oapsLink = getIntent().getStringExtra("linkUrl");
            QGLog.debug(TAG, "share oapsLink------------>" + oapsLink);
            switch (shareType) {
                case 4:
                    FacebookShareHelper.getInstance().share(facebookShareDialog, this, oapsLink, "Try out this cool game!");
                    break;
                case 5:
                    if (!MessengerShareHelper.getInstance().share(ShareOutSideActivity.this, oapsLink, 88)) {
                        finish();
                    }
                    break;
                case 6:
                    Bitmap picBitmap = null;
                    if (!WhatsAppShareSdkProvider.getInstance().share(ShareOutSideActivity.this, picBitmap, oapsLink, 100)) {
                        finish();
                    }
                    break;
                case 7:
                    Bitmap telegramBitmap = null;
                    if (!ShareSdkProvider.getInstance().share(ShareOutSideActivity.this, telegramBitmap, oapsLink, 102)) {
                        finish();
                    }
                    break;
                case 8:
                    Bitmap otherPlatformBitmap = null;
                    if (!OtherShareHelper.getInstance().share(ShareOutSideActivity.this, otherPlatformBitmap, oapsLink, 101)) {
                        finish();
                    }
                    break;
            }
        } else {
            // Sheet types read the card and invite data, and take the user's avatar and nickname
            // only when the user info map is non-empty.
            gameIconUrl = getIntent().getStringExtra("gameIcon");
            gameName = getIntent().getStringExtra("gameName");
            shareDesc = getIntent().getStringExtra("shareDesc");
            shareDesc1 = getIntent().getStringExtra("shareDesc1");
            shareBgUrl = getIntent().getStringExtra("shareBg");
            matchLevel = getIntent().getStringExtra("matchLevel");
            matchDateText = getIntent().getStringExtra("matchDate");
            contestId = getIntent().getStringExtra("contestId");

            // 邀请分享
            myInfoBgUrl = getIntent().getStringExtra("share_my_info_bg");
            myInfoContent = getIntent().getStringExtra("share_my_info_content");
            myInfoLink = getIntent().getStringExtra("share_my_info_link");

            Map<String, String> userInfo = BaseApp.getBaseApp().createConfig().getUserInfoMap();
            String region = BaseApp.getBaseApp().getAccountId();
            if (userInfo != null && userInfo.size() > 0) {
                userAvatarUrl = userInfo.get("avatarUrl");
                userNickName = userInfo.get("nickName");
            }
            QGLog.debug(TAG, "region----------------->" + BaseApp.getBaseApp().getTestHostInfo().getRegion());

            // Without an account ID, shareLink is linkUrl and the region link adds only region.
            // With an ID such as "42", shareLink ends in "&shareId=42" and the region link ends in
            // the Base64 form of "42".
            if (TextUtils.isEmpty(region)) {
                shareLink = getIntent().getStringExtra("linkUrl");
                shareLinkWithRegion = getIntent().getStringExtra("linkUrl") + "&region=" + BaseApp.getBaseApp().getTestHostInfo().getRegion();
            } else {
                shareLink = getIntent().getStringExtra("linkUrl") + "&shareId=" + region;
                shareLinkWithRegion = getIntent().getStringExtra("linkUrl") + "&region=" + BaseApp.getBaseApp().getTestHostInfo().getRegion() + "&shareId=" + Base64.encodeToString(region.getBytes(), 0);
            }

            // rewardHelper, views and listeners exist only for types up to 3; initData must come
            // before initListeners and showShareView, which use the views it finds.
            rewardHelper = new ShareRewardHelper(this);
            initData();
            initListeners();
        }
        // Only sheet types display the share view; direct types rely on the channel launched
        // above.
        if (shareType <= 3) {
            showShareView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isMessenger = true;
    }
}
