/*
 * Gates and shows a bottom-sheet battle invite dialog. The controller's showInvite checks four
 * block rules in order: the page policy, the user's accept-invite switch, a 30-second gap since
 * the last shown invite, and a user-chosen mute window. Only after all four pass does it refresh
 * the weakly held dialog for the current activity and delegate to the inner dialog, which fills
 * its views and wires the accept and refuse buttons. A delayed handler closes the dialog after the
 * configured display time. Closing with the mute box ticked stores a new mute start both in
 * preferences and in the shared lastCustomCheckTime field.
 */
package com.nearme.play.common.innernmsg;

import app.core.ActivityStack;
import app.core.GameInfo;
import app.core.ResourceKey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.heytap.game.instant.platform.proto.common.InviteGameToastInfoDto;
import com.nearme.play.app.App;
import com.nearme.play.app.StatReporter;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BattleInviteMsgController implements InviteMsgView<InviteGameToastInfoDto> {

    /**
     * Held weakly so the controller, which InviteViewProvider keeps in a static cache, does not
     * pin the dialog and its activity; update() rebuilds a cleared reference.
     */
    private WeakReference<InviteMsgView<InviteGameToastInfoDto>> viewRef;
    /**
     * Wall-clock time of the last invite the dialog agreed to show; zero until then, so the first
     * invite passes the 30-second check.
     */
    private long lastShowTime;
    private InviteBlockPolicy forbidPolicy;
    /**
     * Start of the user's mute window in epoch milliseconds. It is loaded from preferences on the
     * first update() that finds it zero, and overwritten when the dialog closes with the mute box
     * ticked. Both the controller and the inner dialog write it.
     */
    private long lastCustomCheckTime;


    public BattleInviteMsgController(Context context, boolean needTop) {
        // update() runs before the policy exists, which works because update() reads no policy
        // state.
        update();
        forbidPolicy = new InviteBlockPolicy();
    }

    @Override
    public boolean dismissWithAnimation() {
        if (viewRef != null && viewRef.get() != null) {
            return viewRef.get().dismissWithAnimation();
        }
        return false;
    }

    @Override
    public boolean showInvite(InviteGameToastInfoDto data) {
        if(forbidPolicy.isForbidden()) {
            QGLog.debug("BattleInviteMsg", "页面屏蔽");
            return false;
        }

        if(!PrefHelper.isAcceptInviteSwitch(ActivityStack.getCurrentActivity())) {
            QGLog.debug("BattleInviteMsg", "开关屏蔽");
            return false;
        }

        long now = System.currentTimeMillis();
        // Example: an invite shown at 1,000,000 ms blocks further invites until 1,030,000 ms, so
        // one arriving at 1,020,000 ms is dropped.
        if (now - lastShowTime < 30000) {
            QGLog.debug("BattleInviteMsg", "30秒屏蔽");
            return false;
        }


        // Mute window from the ticked checkbox. With a policy of "30m", getForbidMillis() is
        // 1,800,000, so a mute recorded at 1,000,000 ms blocks invites until 2,800,000 ms.
        if(now - lastCustomCheckTime < forbidPolicy.getForbidMillis()) {
            QGLog.debug("BattleInviteMsg", "自定义屏蔽");
            return false;
        }

        // The activity that created the dialog may have been released; update() rebuilds the
        // dialog for the activity now on top.
        if (viewRef.get() == null) {
            update();
        }
        InviteMsgView<InviteGameToastInfoDto> view = viewRef.get();
        if (view != null && view.showInvite(data)) {
            QGLog.debug("BattleInviteMsg", "show");
            // Only a successful show restarts the 30-second gap.
            lastShowTime = now;
        }
        // Scheduled for every invite that passes the block rules, not only for shown ones. After
        // intervalSeconds it runs the animated close, which the dialog skips while a close
        // animation is running. The no-argument Handler binds to the calling thread's looper, so
        // this call needs a thread that has one.
        new Handler().postDelayed(this::dismissWithAnimation, forbidPolicy.getIntervalMillis());
        return true;
    }

    @Override
    public Context getContext() {
        if (viewRef != null && viewRef.get() != null) {
            return viewRef.get().getContext();
        }
        return null;
    }

    @Override
    public boolean isShowing() {
        // False when no dialog is held, which lets update() replace it.
        return viewRef != null && viewRef.get() != null && viewRef.get().isShowing();
    }

    @Override
    public void update() {
        // A visible dialog is never swapped out, even if another activity is now on top.
        if (isShowing()){
            return;
        }
        Activity activity = ActivityStack.getCurrentActivity();
        // Compared by identity against the top activity; a mismatch, or no dialog at all
        // (getContext() then returns null), builds a new dialog.
        if (getContext() != activity) {
            viewRef = new WeakReference<>(new BattleInviteDialog(activity, false));
        }
        // Preferences are read only while the field is zero; after that, the in-memory value is
        // used and is updated by the dialog on close.
        if (lastCustomCheckTime == 0) {
            lastCustomCheckTime = PrefHelper.getForbidInviteTime(activity);
        }
    }

    /**
     * Non-static so it can read and write the controller's forbidPolicy and lastCustomCheckTime;
     * it does the actual display and the button handling.
     */
    class BattleInviteDialog extends Dialog implements InviteMsgView<InviteGameToastInfoDto> {

        /**
         * True only between the start and end of the close animation; while true, a second close
         * request returns false.
         */
        private boolean animating = false;
        /**
         * Set just before the real dismiss, so the dismiss() override lets it through instead of
         * animating again.
         */
        private boolean dismissRequested = false;
        private View container;
        private ImageView avatarView;
        private ImageView genderIcon;
        private TextView inviteMsgText;
        CheckBox forbidCheck;
        private View acceptButton;
        private View refuseButton;
        /**
         * Bound to the activity on top when the dialog is built; the button handlers and the
         * download callback both use it.
         */
        IMViewModel viewModel = ViewModelHelper.getViewModel(ActivityStack.getCurrentActivity(), IMViewModel.class);
        private TextView forbidDesc;

        BattleInviteDialog(Context context, boolean fullScreen) {
            super(context, R.style.BattleInviteMsgNormal);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Full width, wrapped height, laid out over the whole screen without fit limits;
            // together with the bottom gravity set below, this pins the sheet to the bottom edge.
            attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            getWindow().setAttributes(attributes);
            // Back key and outside touches cancel through dismiss(), which the override turns into
            // the animated close.
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.dialog_battle_invite);
            container = findViewById(R.id.container);
            avatarView = findViewById(R.id.user_avatar);
            genderIcon = findViewById(R.id.user_gender);
            inviteMsgText = findViewById(R.id.invite_msg);
            forbidCheck = findViewById(R.id.forbid_invite_check);
            acceptButton = findViewById(R.id.bt_accept);
            refuseButton = findViewById(R.id.bt_refuse);
            forbidDesc = findViewById(R.id.forbid_des);
            getWindow().setGravity(Gravity.BOTTOM);
        }

        private void hideAndDismiss() {
            dismissWithAnimation();
        }

        @Override
        public boolean dismissWithAnimation() {
            if (animating) {
                return false;
            }
            // A tick at close time, by any path (timer, either button, cancel), starts a new mute
            // window. showInvite checks this window, and it survives restarts through preferences.
            if(forbidCheck.isChecked()) {
                lastCustomCheckTime = System.currentTimeMillis();
                PrefHelper.setForbidInviteTime(getContext(), lastCustomCheckTime);
            }
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.battle_invite_msg_disappear);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // dismissRequested must be set before dismiss(), or the override would start
                    // another close animation.
                    animating = false;
                    dismissRequested = true;
                    forbidPolicy.setDialogShowing(true);
                    BattleInviteDialog.this.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            container.startAnimation(animation);
            return true;
        }

        @Override
        public void dismiss() {
            // Routes every close, including cancel and outside touch, through the animation once;
            // the animation end calls back here with the flag set.
            if (dismissRequested) {
                super.dismiss();
            } else {
                dismissWithAnimation();
            }
        }

        @Override
        public boolean showInvite(InviteGameToastInfoDto data) {
            forbidPolicy.setDialogShowing(false);
            // Clears the flag left by the previous close so later dismiss() calls animate again.
            dismissRequested = false;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.battle_invite_msg_appear);
            // With null data the dialog still animates in and shows, keeping the views and button
            // handlers from any earlier invite.
            if (data != null) {
                GameInfo gameInfo = GameDataConverter.toGameInfoFromProto(data.getGameInfoDtoP());

                ImageLoaderUtils.loadImageWithResource(avatarView, data.getAvatar(), R.drawable.user_default);
                // INVISIBLE keeps the icon's space in the layout. The selected state marks "M";
                // any other non-empty value shows the unselected icon.
                if (TextUtils.isEmpty(data.getSex())) {
                    genderIcon.setVisibility(View.INVISIBLE);
                } else {
                    genderIcon.setVisibility(View.VISIBLE);
                    genderIcon.setSelected(data.getSex().equals("M"));
                }

                // Message built from the inviter's nickname and the name taken from the converted
                // game info.
                inviteMsgText.setText(getContext().getString(R.string.have_invite_go_to_battle, data.getNickName(), gameInfo.getName()));
                forbidDesc.setText(forbidPolicy.getDescription());
                // 统计
                HashMap<String, String> statParams = new HashMap<>();
                Activity stackTopActivity = ActivityStack.getCurrentActivity();
                if (stackTopActivity instanceof StatPageProvider) {
                    StatPageProvider provider = (StatPageProvider) stackTopActivity;
                    ResourceKey pageInfo = provider.onCreateStatPageInfo();
                    if (pageInfo != null) {
                        statParams.put("mod_id", pageInfo.id);
                        statParams.put("page_id", pageInfo.name);
                        statParams.put("experiment_id", pageInfo.getExtra());
                    }
                }
                // This same map feeds the refuse report here and the accept report in
                // InviteDownloadCallback, so its page fields describe the activity on top when the
                // invite was shown.
                statParams.put("app_id", "" + gameInfo.getAppId());
                statParams.put("match_uid", data.getUid());

                acceptButton.setOnClickListener(v -> {
                    final String gamePkg = gameInfo.getPkgName();
                    String battleId = data.getBattleId();
                    forbidPolicy.setDialogShowing(true);

                    // While the game is already downloading, only a toast appears and the dialog
                    // stays open.
                    if (viewModel.isDownloading(gamePkg)) {
                        Toast.makeText(getContext(), R.string.game_download_tips_downloading, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Marks the invite as chosen before resource preparation; the callback clears
                    // the mark on success or failure.
                    viewModel.setFriendSelected(gamePkg, battleId, true);
                    viewModel.prepareGameRes(getOwnerActivity(), gameInfo,
                            new InviteDownloadCallback(this, battleId, data, statParams, gameInfo));

                    // Closes right after preparation starts; the callback reports the accept click
                    // only once the game is ready.
                    hideAndDismiss();
                });

                refuseButton.setOnClickListener(v -> {
                    forbidPolicy.setDialogShowing(true);
                    // Refusing clears that battle's conversation and reports a "no" click along
                    // with the mute tick state.
                    viewModel.clearConversation(data.getBattleId());

                    // 统计
                    StatReporter serviceRegistry = App.getApp().getServiceRegistry();
                    StatAgent contAgent = StatManager.getInstance()
                        .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager
                            .getStatType(true));
                    contAgent.putAll(statParams);
                    contAgent.putValue("cont_type", "popup");
                    contAgent.putValue("cont_desc", "game_invite");
                    contAgent.putValue("rela_cont_type", "button");
                    contAgent.putValue("rela_cont_desc", "no");
                    contAgent.putValue("is_add_tick", forbidCheck.isChecked() ? "1" : "0");
                    StatAgent clickDetailAgent = StatManager.getInstance()
                        .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager
                            .getStatType(true));
                    clickDetailAgent.putAll(statParams);
                    clickDetailAgent.putValue("app_version_id", "" + gameInfo.getVersionId());
                    clickDetailAgent.putValue("pkg_name", gameInfo.getPkgName());
                    clickDetailAgent.putValue("popup_type", "3");
                    clickDetailAgent.putValue("popup_desc", "game_invite");
                    clickDetailAgent.putValue("button_content", "negative");
                    clickDetailAgent.putValue("result_code", forbidCheck.isChecked() ? "1" : "0");
                    serviceRegistry.mergeStatData(contAgent, clickDetailAgent);

                    hideAndDismiss();
                });


            }
            // Runs whether or not data was given.
            container.startAnimation(animation);
            show();
            return true;
        }

        /**
         * Nothing to do here; the controller refreshes by replacing the whole dialog.
         */
        @Override
        public void update() {

        }
    }

}
