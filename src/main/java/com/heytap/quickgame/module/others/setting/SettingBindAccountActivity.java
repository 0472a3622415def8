/*
 * Shows whether the current account is bound to Facebook and to a phone number, and starts either
 * binding. onSafeCreate registers for events, builds the views and creates the presenter; each
 * onResume then reloads bind info through the presenter, which answers via onBindInfoLoaded or
 * onBindInfoError, and updateBindState redraws both rows. Tapping the Facebook row registers a
 * Facebook login callback once and then logs in. A successful login runs a Graph "me" request and
 * sends an AccountBindReq whose reply goes to AccountBindCallback. Tapping the phone row opens
 * InputPhoneNoActivity, and a LoginPlaceholder event later marks the phone row bound.
 */
package com.heytap.quickgame.module.others.setting;

import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.ServiceLocatorHolder;
import app.core.ThreadUtils;
import app.core.UserService;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.heytap.intl.instant.game.proto.login.AccountBindReq;
import com.heytap.intl.instant.game.proto.login.UserBindInfoRsp;
import com.heytap.nearx.uikit.widget.cardlist.NearCardListSelectedItemLayout;
import com.heytap.quickgame.common.util.ContextChecker;
import com.heytap.quickgame.feature.region.CountryCallingCodeRegistry;
import com.heytap.quickgame.module.user.UserPresenter;
import com.heytap.quickgame.module.user.login.InputPhoneNoActivity;
import com.heytap.quickgame.module.user.login.UserLoginService;
import com.heytap.quickgame.module.user.login.LoginPlaceholder;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingBindAccountActivity extends BaseStatActivity implements View.OnClickListener, UserPresenter.BindInfoView {
    private final String tag = "SettingBindAccountActivity";

    private NestedScrollView contentScroll;
    private LinearLayout contentLayout;
    /**
     * Last response from the presenter, kept so onClick can redraw the rows after a tap.
     */
    private UserBindInfoRsp bindInfo;

    /**
     * The Facebook row's views are package-private because AccountBindCallback updates them
     * directly after a successful bind.
     */
    TextView facebookStatusText;
    private TextView phoneStatusText;

    ImageView facebookRedDot;
    private ImageView phoneRedDot;

    ImageView facebookArrow;
    private ImageView phoneArrow;

    private NearCardListSelectedItemLayout phoneItem;
    NearCardListSelectedItemLayout facebookItem;

    private LoadErrorViewHelper loadErrorHelper;
    private UserPresenter presenter;

    /**
     * Created on the first Facebook tap; onActivityResult forwards to it only once it exists.
     */
    private CallbackManager callbackManager;

    @Override
    protected boolean hasCardContent() {
        return true;
    }

    private void initViews() {
        facebookStatusText = (TextView) findViewById(R.id.facebook_status_text);
        phoneStatusText = (TextView) findViewById(R.id.phone_status_text);
        facebookRedDot = (ImageView) findViewById(R.id.facebook_red_dot);
        phoneRedDot = (ImageView) findViewById(R.id.phone_red_dot);
        phoneItem = (NearCardListSelectedItemLayout) findViewById(R.id.phone_item);
        phoneItem.setOnClickListener(this);
        // Phone and Facebook rows get group positions 3 and 1 in the card list.
        phoneItem.setPositionInGroup(3);
        facebookItem = (NearCardListSelectedItemLayout) findViewById(R.id.facebook_item);
        facebookItem.setOnClickListener(this);
        facebookItem.setPositionInGroup(1);
        facebookArrow = (ImageView) findViewById(R.id.fb_arrow);
        phoneArrow = (ImageView) findViewById(R.id.mobile_arrow);
        contentScroll = (NestedScrollView) findViewById(R.id.scroll_content);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        // The loading and error views are shown in the scroll view's parent, and tapping retry
        // reloads bind info.
        loadErrorHelper = new LoadErrorViewHelper((ViewGroup) contentScroll.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBindInfo();
            }
        });
    }

    /**
     * Shows the loading view before checking the network, so the offline branch replaces it with
     * the no-internet view.
     */
    private void loadBindInfo() {
        loadErrorHelper.showLoading();
        if (!NetworkUtils.isNetworkConnected(SettingBindAccountActivity.this)) {
            // When offline, the network error is recorded and the no-internet view is shown. No
            // request is made, and the content stays as it was.
            ContextSettingsUtils.setIntValue(R.string.errcode_network_unavailable);
            loadErrorHelper.showNoInternet();
            return;
        }
        // The result comes back asynchronously through onBindInfoLoaded or onBindInfoError.
        presenter.loadBinderInfo();
    }

    /**
     * Opened from the title bar's right icon; the dialog's only button dismisses it.
     */
    private void showUnbindDialog() {
        DialogUtil.showOneButtonDialog(this, getString(R.string.str_bind_account), getString(R.string.unbind_confirm), new DialogUtil.DialogButton(getString(R.string.user_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }));
    }

    /**
     * A channel counts as bound when its bind info string is non-empty. For example, non-empty
     * mobile info disables the phone row, hides its arrow and shows that mobile info string as the
     * status text. An unbound channel gets a clickable row, a visible arrow and the "not yet
     * bound" text.
     */
    private void updateBindState(UserBindInfoRsp bindInfo) {
        boolean isFacebookBind = !TextUtils.isEmpty(bindInfo.getFacebookBindInfo());
        boolean isPhoneBind = !TextUtils.isEmpty(bindInfo.getMobileBindInfo());
        // The content layout stays hidden from initData or an error until the first successful
        // load reaches this line.
        contentLayout.setVisibility(View.VISIBLE);
        if (isFacebookBind) {
            facebookItem.setClickable(false);
            facebookArrow.setVisibility(View.GONE);
            facebookStatusText.setText(R.string.str_already_binded);
        } else {
            facebookItem.setClickable(true);
            facebookArrow.setVisibility(View.VISIBLE);
            facebookStatusText.setText(R.string.not_yet_bind);
        }

        if (isPhoneBind) {
            phoneItem.setClickable(false);
            phoneArrow.setVisibility(View.GONE);
            if (bindInfo != null && !TextUtils.isEmpty(bindInfo.getMobileBindInfo())) {
                phoneStatusText.setText(bindInfo.getMobileBindInfo());
            } else {
                phoneStatusText.setText(R.string.str_already_binded);
            }
        } else {
            phoneItem.setClickable(true);
            phoneStatusText.setText(R.string.not_yet_bind);
            phoneArrow.setVisibility(View.VISIBLE);
        }
        // Both red dots are cleared first, then each is shown again only for an unbound channel
        // whose first-time pref flag is still set.
        facebookRedDot.setVisibility(View.GONE);
        phoneRedDot.setVisibility(View.GONE);
        if (PrefHelper.isFirstFirstToBindFc() && !isFacebookBind) {
            facebookRedDot.setVisibility(View.VISIBLE);
        }
        if (PrefHelper.isFirstFirstToBindMobile() && !isPhoneBind) {
            phoneRedDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before onResume, because loadBindInfo calls the presenter created here.
     */
    private void initData() {
        setBackBtn();
        setTitle(R.string.str_bind_account);
        setRightBtn(R.drawable.st_st_intro);
        setRightBtnOnClickListener(this);
        contentLayout.setVisibility(View.GONE);
        presenter = new UserPresenter(this);
    }


    @Override
    public void onBindInfoLoaded(UserBindInfoRsp bindInfo) {
        // Hides the loading and error views, keeps the response for later redraws, and redraws
        // both rows.
        loadErrorHelper.showNone();
        this.bindInfo = bindInfo;
        updateBindState(this.bindInfo);
    }

    @Override
    public void onBindInfoError(ResponseError error) {
        // Shows the empty-content view with an empty message and hides the rows.
        loadErrorHelper.showNoContent("");
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login screen returns its result here, and forwarding it lets the
        // FacebookCallback registered in onClick fire.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on the main thread. It marks the phone row bound with the generic "already bound" text;
     * the next load in onResume replaces that with the server's mobile info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneSuccessEvent(LoginPlaceholder event) {
        phoneItem.setClickable(false);
        phoneArrow.setVisibility(View.GONE);
        phoneStatusText.setText(R.string.str_already_binded);
        phoneRedDot.setVisibility(View.GONE);
    }

    // Gives the account bind callback access to this activity.
    class BindContext {
        /**
         * Captures the enclosing activity when the holder is created.
         */
        final SettingBindAccountActivity activity = SettingBindAccountActivity.this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.facebook_item) {
            // Leaves without sending a stat or starting a login when the activity fails
            // ContextChecker.
            if (!ContextChecker.isValid(this)) {
                return;
            }
            StatAgent statAgent;
            statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_START_BIND, StatManager.getStatType(true));
            statAgent.putValue("page_id", SettingBindAccountActivity.this.onCreateStatPageInfo().name);
            statAgent.putValue("mod_id", SettingBindAccountActivity.this.onCreateStatPageInfo().id);
            statAgent.putValue("cont_desc", "phone_bind_fb");
            statAgent.send();

            // The callback is registered with the LoginManager singleton only on the first tap;
            // later taps reuse the same callback manager and callback.
            if (null == callbackManager) {
                callbackManager = CallbackManager.Factory.create();
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                                    // A Graph error is only logged: no bind request is sent and no
                                    // completion stat goes out for this attempt.
                                    if (response != null && response.getError() != null) {
                                        QGLog.debug(tag, response.getError().getErrorMessage());
                                        return;
                                    }
                                    // The bind request moves the current user's uid and openId to
                                    // the Facebook account identified by the Graph id and access
                                    // token.
                                    User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                                    AccountBindReq bindReq = new AccountBindReq();
                                    bindReq.setUid(user.getUid());
                                    bindReq.setFromOpenId(user.getOpenId());
                                    bindReq.setFromLoginType(4);

                                    bindReq.setToLoginType(1);
                                    // A null JSON object leaves the target open id null instead of
                                    // throwing.
                                    bindReq.setToOpenId(object == null ? null : object.optString("id"));
                                    bindReq.setToken(loginResult.getAccessToken().getToken());

                                    UserLoginService.INSTANCE.bindAccount(bindReq, new AccountBindCallback(new BindContext()));
                                });
                                Bundle parameters = new Bundle();
                                // Names the profile fields the Graph "me" request asks for; only
                                // "id" is read in the callback above.
                                parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
                                request.setParameters(parameters);
                                request.executeAsync();

                            }

                            @Override
                            public void onCancel() {
                                QGLog.debug(tag, "cancel");
                                StatAgent statAgent;
                                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND, StatManager.getStatType(true));
                                statAgent.putValue("page_id", SettingBindAccountActivity.this.onCreateStatPageInfo().name);
                                statAgent.putValue("mod_id", SettingBindAccountActivity.this.onCreateStatPageInfo().id);
                                statAgent.putValue("cont_desc", "phone_bind_fb");
                                statAgent.putValue("result_code", "fail");
                                statAgent.send();
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                exception.printStackTrace();

                                QGLog.debug(tag, exception.getMessage());
                                StatAgent statAgent;
                                statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_COMPLETE_BIND, StatManager.getStatType(true));
                                statAgent.putValue("page_id", SettingBindAccountActivity.this.onCreateStatPageInfo().name);
                                statAgent.putValue("mod_id", SettingBindAccountActivity.this.onCreateStatPageInfo().id);
                                statAgent.putValue("cont_desc", "phone_bind_fb");
                                statAgent.putValue("result_code", "fail");
                                statAgent.send();
                            }
                        }
                );


            }
            // The callback registered above must be in place before the login starts, so it sees
            // the result.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_gender", "user_location"));

            // Redraws from the stored response and then clears the first-time flag for the
            // Facebook red dot.
            updateBindState(this.bindInfo);
            PrefHelper.setFirstFirstToBindFc(false);

        } else if (id == R.id.phone_item) {
            StatAgent statAgent;
            statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_START_BIND, StatManager.getStatType(true));
            statAgent.putValue("page_id", SettingBindAccountActivity.this.onCreateStatPageInfo().name);
            statAgent.putValue("mod_id", SettingBindAccountActivity.this.onCreateStatPageInfo().id);
            statAgent.putValue("cont_desc", "fb_bind_phone");
            statAgent.send();
            Intent intent = new Intent(this, InputPhoneNoActivity.class);
            intent.putExtra("key_input_phone_no_type", 2);
            startActivity(intent);
            // Clears the first-time flag that updateBindState checks before showing the phone red
            // dot.
            PrefHelper.setFirstFirstToBindMobile(false);
            updateBindState(this.bindInfo);
        } else if (id == R.id.common_white_title_right_iv) {
            showUnbindDialog();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Its name and id fill page_id and mod_id in every stat event of this screen and of
        // AccountBindCallback.
        return new ResourceKey("50", "5082");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerSafely call in onSafeCreate, so events stop arriving after the
        // activity is destroyed.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onResume() {
        // Sends an exposure stat and reloads bind info on every resume, so the rows refresh on
        // return from the phone input screen or the Facebook login.
        super.onResume();
        StatAgent s;
        s = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        s.putValue("mod_id", SettingBindAccountActivity.this.onCreateStatPageInfo().id);
        s.putValue("page_id", SettingBindAccountActivity.this.onCreateStatPageInfo().name);
        s.send();
        loadBindInfo();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // Loads the calling codes from assets on a background thread, keeping that work off the
        // main thread.
        ThreadUtils.runInBackground(() -> CountryCallingCodeRegistry.INSTANCE.loadCallingCodes(getAssets()));
        EventBusUtil.registerSafely(this);
        setContentView(R.layout.settings_bind_account_layout);
        initViews();
        initData();
        // Clears the first-come flag for this screen once it has been created.
        PrefHelper.setFirstComeBindAccount(false);
    }
}
