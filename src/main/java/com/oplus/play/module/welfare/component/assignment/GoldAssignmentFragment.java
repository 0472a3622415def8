/*
 * Shows a coin balance at the top and a vertical list of sign-in, task, banner and coin-market
 * items, filled by GoldAssignmentAdapter from data held in the AssignmentManager singleton. On
 * resume or unhide, refreshData first puts the manager's cached data into the adapter and then
 * calls reloadAll to ask for fresh data. Replies arrive as AssignmentEvent posts on the EventBus,
 * and onAssignmentEvent routes each type into the adapter or the balance view. A reward or sign-in
 * sets pendingAddCoin and plays a Lottie coin animation, which counts the balance up after a
 * delay. A tap on the balance or a sign-in made before login can be run again through
 * callLoginBusiness once login succeeds.
 */
package com.oplus.play.module.welfare.component.assignment;

import app.core.BaseQgFragment;
import app.core.PlatformAccountManager;
import app.core.LoginBusinessState;
import app.core.NetworkUtil2;
import app.core.StatusBarUtils;
import app.core.CardDto;
import app.core.LoginedBusinessUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.instant.game.web.proto.coinMarket.CoinMarketDto;
import com.heytap.instant.game.web.proto.signin.CurrentTurnSignInDto;
import com.heytap.instant.game.web.proto.signin.SignInDto;
import com.heytap.instant.game.web.proto.userTask.MyGoldDto;
import com.heytap.instant.game.web.proto.userTask.TaskRewardDto;
import com.heytap.instant.game.web.proto.userTask.UserTaskDto;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.event.SystemAccountLogoutEvent;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;
import com.oplus.play.module.welfare.component.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldAssignmentFragment extends BaseQgFragment implements LoginedBusinessUtil.LoginBusinessCallback {

    public static final String TAG = "GoldAssignmentActivity";
    /**
     * One-shot flag set by every reward event (type 5), whether or not it succeeded; the next
     * reloadAll clears it instead of calling requestMyGold.
     */
    private boolean skipRefresh = false;
    /**
     * Coins earned but not yet shown. animateCoinAdd adds them to the displayed balance and resets
     * this to 0.
     */
    private int pendingAddCoin;
    private QgRecyclerView recyclerView;
    private GoldAssignmentAdapter adapter;

    /**
     * Mirrors the last onHiddenChanged value, so that onResume does not refresh while the fragment
     * is hidden.
     */
    private boolean hidden;
    private TextView coinNumView;
    private LottieAnimationView coinsAnimView;
    private AnimationSet coinsAnimSet;
    private TextView addCoinNumView;
    private View errorView;
    private View loadingView;
    private LoadErrorViewHelper loadErrorViewHelper;
    /**
     * Bound to the looper of the thread that builds the fragment; it runs the posted click
     * runnables, and onDestroy removes them.
     */
    private Handler handler = new Handler();

    /**
     * Null until onViewCreated; onHiddenChanged checks this before refreshing.
     */
    private AssignmentManager presenter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gold_assignment_new,container,false);
    }

    @Override
    protected boolean shouldUseBackgroundCard() {
        return true;
    }

    /**
     * Unregistering matches registerSafely in onViewCreated. Removing the runnables stops a posted
     * click from running after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if(handler != null){
            if(coinClickRunnable != null){
                handler.removeCallbacks(coinClickRunnable);
            }
            if(signClickRunnable != null){
                handler.removeCallbacks(signClickRunnable);
            }
        }
    }

    /**
     * Showing or hiding a fragment in place does not call onResume, so a tab that shows again is
     * refreshed here. The null check covers calls made before onViewCreated has set the presenter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (!hidden && presenter != null) {
            refreshData();
        }
        recyclerView.stopScroll();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        // The refresh runs before super.onResume and is skipped while hidden; onHiddenChanged
        // covers the moment the fragment becomes visible.
        if (!hidden) {
            refreshData();
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemAccountLogout(SystemAccountLogoutEvent logoutEvent) {
        // An empty balance text also makes animateCoinAdd skip its count-up until a type-6 event
        // writes a new balance.
        coinNumView.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent messageEvent) {
        QGLog.debug(TAG, "----------->onUserLoginLsEvent");
        if (messageEvent.getCode() == 7) {
            QGLog.debug(TAG, "----------->onUserLoginLsEvent  success!");
            if (NetworkUtil2.isNetworkConnected(BaseApp.getBaseApp())) {//重新刷新我的金币 签到列表 任务列表
                QGLog.debug(TAG, " onUserLoginLsEvent login success refresh");
                reloadAll();
            }
            //登录前点击了我的金币或签到，继续执行对应操作
            if (LoginBusinessState.handleClickType == 8 || LoginBusinessState.handleClickType == 9) {
                QGLog.debug(TAG, "----------->call LoginedBusinessUtil.doLogined");
                LoginedBusinessUtil.doLogined(this.getActivity(), this, messageEvent.getCode());
            }
        } else if (messageEvent.getCode() == 8) {
            LoginBusinessState.handleClickType = -1;
        }
        QGLog.debug(TAG, "----------->call LoginedBusinessUtil.HANDLE_CLICK_TYPE = " + LoginBusinessState.handleClickType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding equal to the status bar height keeps the content below the status bar.
        view.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);

        coinNumView = (TextView) view.findViewById(R.id.coin_num);
        addCoinNumView = (TextView) view.findViewById(R.id.add_coin_num);

        // The "+N" label rises by 78% of its own height over 767 ms.
        TranslateAnimation addCoinNumTransAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -0.78f);
        addCoinNumTransAnim.setDuration(767);
        // PathInterpolator needs API 21, so older devices keep the default interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addCoinNumTransAnim.setInterpolator(new PathInterpolator(0.21f, 0, 0.35f, 1));
        }

        AlphaAnimation addCoinNumAlphaAnimIn = new AlphaAnimation(0, 1);
        addCoinNumAlphaAnimIn.setDuration(333);

        // The fade-in runs from 0 to 333 ms. The fade-out starts at 500 ms and ends at 500 + 267 =
        // 767 ms, the same moment the rise ends.
        AlphaAnimation addCoinNumAlphaAnimOut = new AlphaAnimation(1, 0);
        addCoinNumAlphaAnimOut.setDuration(267);
        addCoinNumAlphaAnimOut.setStartOffset(500);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PathInterpolator pathInterpolator = new PathInterpolator(0.4f, 0, 0.2f, 1);
            addCoinNumAlphaAnimIn.setInterpolator(pathInterpolator);
            addCoinNumAlphaAnimOut.setInterpolator(pathInterpolator);
        }

        // Passing false lets each child keep its own interpolator. fillAfter holds the last frame
        // until the end listener clears it.
        coinsAnimSet = new AnimationSet(false);
        coinsAnimSet.setFillAfter(true);
        coinsAnimSet.addAnimation(addCoinNumTransAnim);
        coinsAnimSet.addAnimation(addCoinNumAlphaAnimIn);
        coinsAnimSet.addAnimation(addCoinNumAlphaAnimOut);

        coinsAnimSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation drops the held last frame, so the label is reset and
                // hidden before the next run.
                addCoinNumView.clearAnimation();
                addCoinNumView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        coinsAnimView = (LottieAnimationView) view.findViewById(R.id.get_coins_main_anim);
        coinsAnimView.setImageAssetsFolder("images");
        coinsAnimView.setAnimation("get_coins_anim.json");
        coinsAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The count-up starts 1000 ms after the coin animation starts, not when it ends.
                coinsAnimView.postDelayed(() -> animateCoinAdd(), 1000);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The Lottie view is hidden after each play; playGetCoinsAnim makes it visible
                // again.
                coinsAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Sends a click stat first. A logged-in user goes to the detail screen; otherwise a web
        // page starts with 8 as its last argument, the value that callLoginBusiness maps back to
        // this click.
        coinNumView.setOnClickListener(v -> {
            StatAgent agent = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
            agent.putValue("page_id", "10000");
            agent.putValue("mod_id", "100");
            agent.putValue("button_content", AssignmentTabKeys.myGoldTab);
            agent.send();
            if(PlatformAccountManager.isPlatformLoggedIn()){
                startActivity(new Intent(getContext(), GoldOperationDetailedActivity.class));
            }else{
                BaseApp.getBaseApp().startWebPage(getActivity(), "apk", "10000", "100", "widget", AssignmentTabKeys.myGoldTab, 8);
            }
        });

        recyclerView = (QgRecyclerView) findChildView(R.id.recycler_view);
        errorView = findChildView(R.id.common_error_view);
        loadingView = findChildView(R.id.common_loading_view);
        // Retry reloads only while the fragment has a context and the network is available;
        // otherwise the tap does nothing.
        loadErrorViewHelper = new LoadErrorViewHelper((ViewGroup) errorView.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GoldAssignmentFragment.this.getContext() != null) {
                    if (NetworkUtil.isNetworkAvailable(GoldAssignmentFragment.this.getContext()) ) {
                        reloadAll();
                    }
                }
            }
        });

        adapter = new GoldAssignmentAdapter(getContext());
        adapter.setActivity(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Registers only after every view the subscribers touch has been found.
        EventBusUtil.registerSafely(this);

        // Must be set before bindMallButton and any refresh, since both call the presenter.
        presenter = AssignmentManager.getInstance();

        bindMallButton();
        
        // The list stays invisible behind a no-internet or loading view. onAssignmentEvent reveals
        // it once the adapter reports it is ready.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            recyclerView.setVisibility(View.INVISIBLE);
            loadErrorViewHelper.showNoInternet();
        } else {
            if (!adapter.isReady()) {
                recyclerView.setVisibility(View.INVISIBLE);
                loadErrorViewHelper.showLoading();
            }
        }
    }


    /**
     * Runs a tap on the balance through performClick, so the same listener and stat event run as
     * for a real tap.
     */
    private Runnable coinClickRunnable = new Runnable() {
        @Override
        public void run() {
            coinNumView.performClick();
        }
    };

    /**
     * Asks the presenter to sign in and sends the sign-in click stat.
     */
    private Runnable signClickRunnable = new Runnable() {
        @Override
        public void run() {
            QGLog.debug(TAG, "CALL -------> signClickRun");
            presenter.requestSignIn();
            StatAgent agent = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
            agent.putValue("page_id", "10000");
            agent.putValue("mod_id", "100");
            agent.putValue("button_content", AssignmentTabKeys.signInTab);
            agent.send();
        }

    };

/**
 * Each piece of cached data that is not null goes into the adapter, and a null piece leaves the
 * adapter as it was. rebuildCache runs once after all the setters, and reloadAll then requests
 * fresh data.
 */
private void refreshData() {

    CurrentTurnSignInDto signInInfo = presenter.getSignInInfo();
    if (signInInfo != null) {
        adapter.setSignIn(signInInfo, false);
    }

    List<UserTaskDto> taskList = presenter.getTaskList();
    if (taskList != null) {
        adapter.setTaskList(taskList, false);
    }

    CardDto bannerData = presenter.getCachedEntries();
    if (bannerData != null) {
        adapter.refreshBanner(bannerData, false);
    }

    CoinMarketDto market = presenter.getCoinMarket();
    if (market != null) {
        adapter.setCoinMarket(market, false);
    }
    CardDto banner = presenter.getCachedRecords();
    if (banner != null) {
        adapter.setBanner(banner, false);
    }
    adapter.rebuildCache();

    reloadAll();
}

    /**
     * The start listener set in onViewCreated schedules animateCoinAdd from here.
     */
    private void playGetCoinsAnim() {
        coinsAnimView.setVisibility(View.VISIBLE);
        coinsAnimView.playAnimation();
    }

    /**
     * Example: a reward event sets skipRefresh. The next call requests only the sign-in list and
     * tasks, then clears the flag, and the call after that requests the balance again.
     */
    private void reloadAll() {
        if(skipRefresh){
            skipRefresh = false;
        }else {
            presenter.requestMyGold();
        }
        presenter.requestSignInList();
        presenter.requestTaskList();
        // Also run on every reload, so the mall button's listener is set again from the latest
        // banner.
        bindMallButton();

    }

    /**
     * Uses the displayed text as the start value. Example: "120" with 30 pending counts from 120
     * to 150 over 500 ms. Resetting pendingAddCoin first means a second call adds nothing.
     */
    private void animateCoinAdd() {
        if (pendingAddCoin > 0 && !TextUtils.isEmpty(coinNumView.getText())) {
            int oldVal = Integer.parseInt(coinNumView.getText().toString());
            int newVal = oldVal + pendingAddCoin;
            pendingAddCoin = 0;

            ValueAnimator animator = ValueAnimator.ofInt(oldVal, newVal);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    coinNumView.setText(animation.getAnimatedValue().toString());
                }
            });
            animator.setDuration(500).start();
        }
    }

/**
 * The mall button gets its listener only when fetchMarketBanner hands back a banner. The listener
 * opens that banner's link and name, and a later banner replaces it.
 */
private void bindMallButton() {
    presenter.fetchMarketBanner(banner -> {
        findChildView(R.id.btn_mall).setOnClickListener(v -> {
            StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true))
                    .putValue("page_id", "10000")
                    .putValue("mod_id", "100")
                    .putValue("button_content", AssignmentTabKeys.coinMarketTab)
                    .send();
            TransferUtil.startMarketWeb(getContext(), null, banner.getLink(), banner.getName(), 0L);
        });
    });
}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssignmentEvent(AssignmentEvent ev) {
        QGLog.debug(TAG, "onAssignmentEvent " + ev);
        switch (ev.getType()) {
            case 6: {
                // The nested ternary yields the DTO only for a successful event of the right type;
                // the same pattern recurs in the other cases.
                MyGoldDto gold = ev.isSuccess() ? ev.getData() instanceof MyGoldDto ? (MyGoldDto) ev.getData() : null : null;
                if (gold != null) {
                    long winCoin = gold.getTotalAmount();
                    coinNumView.setText(winCoin + "");
                }
                break;
            }
            case 5: {
                // A successful reward with a count plays the animation. A failure shows a toast
                // and redraws the list.
                skipRefresh = true;
                TaskRewardDto reward = ev.isSuccess() ? ev.getData() instanceof TaskRewardDto ? (TaskRewardDto) ev.getData() : null : null;
                if (reward != null) {
                    pendingAddCoin = reward.getCount();
                    playGetCoinsAnim();
                }
                if (!ev.isSuccess()) {
                    Toast.makeText(getContext(), R.string.assignment_reward_failed, Toast.LENGTH_LONG).show();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 1: {
                if (ev.isSuccess() && (ev.getData() instanceof CurrentTurnSignInDto)) {
                    adapter.setSignIn((CurrentTurnSignInDto) ev.getData(), true);
                } else if (!ev.isSuccess()) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                // On success, the new entry is added to the sign-ins of the presenter's cached
                // info, and a list is created if there is none. The adapter gets a callback to
                // playGetCoinsAnim, so it starts the animation, and the award count waits in
                // pendingAddCoin.
                SignInDto dto = ev.isSuccess() ? ev.getData() instanceof SignInDto ? (SignInDto) ev.getData() : null : null;
                if (ev.isSuccess()) {
                    if (dto != null) {
                        CurrentTurnSignInDto signInInfo = presenter.getSignInInfo();
                        List<SignInDto> list = signInInfo.getSignIns();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(dto);
                        signInInfo.setSignIns(list);
                        adapter.setPendingSignIn(true);
                        GoldAssignmentFragment fragment = this;
                        adapter.setSignInCallback(fragment::playGetCoinsAnim);
                        adapter.rebuildCache();
                        pendingAddCoin = dto.getAwardCount();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getContext(), R.string.assignment_do_sign_failed, Toast.LENGTH_LONG).show();
                }

                break;
            }
            case 3: {
                // Left as a raw List, since only its type is checked before it goes to the
                // adapter.
                List list = ev.isSuccess() ? ev.getData() instanceof List ? (List) ev.getData() : null : null;
                if (ev.isSuccess() && list != null) {
                    adapter.setTaskList(list, true);
                }
                break;
            }
            case 7: {
                if (ev.isSuccess() && ev.getData() instanceof CardDto) {
                    adapter.refreshBanner((CardDto) ev.getData(), true);
                }
                break;
            }
            case 11: {
                // A card is used only with at least two items; otherwise only a log line is
                // written.
                if (ev.isSuccess() && ev.getData() instanceof CardDto && ((CardDto) ev.getData()).getItems() != null && ((CardDto) ev.getData()).getItems().size() >= 2) {
                    //携带推荐位的实体类
                    adapter.setBanner((CardDto) ev.getData(), true);
                } else {
                    QGLog.debug(TAG, "TYPE_REQ_EVENT card date invalid");
                }
                break;
            }
            case 9: {
                if (ev.isSuccess() && ev.getData() instanceof CoinMarketDto) {
                    CoinMarketDto market = (CoinMarketDto) ev.getData();
                    //状态为3时移除金币商城item
                    if (market.getStatus() == 3) {
                        adapter.setCoinMarket(null, true);
                    } else {
                        adapter.setCoinMarket((CoinMarketDto) ev.getData(), true);
                    }
                }
                break;
            }
            case 10: {
                // A successful event opens the task's jump target through the app router.
                UserTaskDto dto = ev.isSuccess() ? ev.getData() instanceof UserTaskDto ? (UserTaskDto) ev.getData() : null : null;
                if (ev.isSuccess() && dto != null) {
                    BaseApp.getBaseApp().openRouter(getContext(), dto.getJump(), "");
                }
                break;
            }
            default:
                break;
        }
        if (adapter.isReady()) {
            recyclerView.setVisibility(View.VISIBLE);
            loadErrorViewHelper.showNone();
        }
    }

    @Override
    public void callLoginBusiness(int itemPosition) {
        LoginBusinessState.handleClickType = -1;
        QGLog.debug(TAG, "callLoginBusiness------>type = " + itemPosition );
        switch (itemPosition) {
            case 8://我的金币
                handler.post(coinClickRunnable);
                break;
            case 9://去签到
                handler.post(signClickRunnable);
                break;
            default:
                break;
        }
    }

}
