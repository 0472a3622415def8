/*
 * Card list screen for a game zone whose toolbar title also works as a button to the battle record
 * screen. initPresenter creates a CardPresenter whose page requester asks GameStoreApi for this
 * list's cards. It passes only a weak reference to a FutureCallback that renders results or shows
 * an error. A logged-in title tap opens BattleRecordActivity; otherwise the tap is sent to
 * openWebPageFromContext with type 1004. A later CodeMessageEvent with code 7 for that type hands
 * this activity to LoginedBusinessUtil, and callLoginBusiness can then re-click the title.
 * Lifecycle calls are passed on to the presenter, and stats are set and reported on resume.
 */
package com.heytap.quickgame.module.game.zone;

import app.core.CardListResult;
import app.core.CardPresenter;
import app.core.GameStoreApi;
import app.core.LoginBusinessState;
import app.core.LoginedBusinessUtil;
import app.core.ServiceLocatorHolder;
import app.core.StatReporter;
import app.core.UserAccountManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.nearme.play.app.App;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseCardListActivity;
import com.nearme.play.module.base.cards.preload.CardListReqType;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.player.ui.show.FullScreenController;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameZoneListActivity extends BaseCardListActivity implements LoginedBusinessUtil.LoginBusinessCallback {

    public static final String TAG = GameZoneListActivity.class.getSimpleName();

    /**
     * The request API gets only this weak reference, so cardListFuture must hold the callback
     * strongly, or it could be collected before the response arrives.
     */
    private WeakReference<com.google.common.util.concurrent.FutureCallback<CardListResult>> cardListCallbackRef;
    private com.google.common.util.concurrent.FutureCallback<CardListResult> cardListFuture;
    /**
     * Request type of the latest page request, kept so the result is rendered with it.
     */
    private CardListReqType reqType;
    private TextView titleView;
    private Handler handler = new Handler();


    /**
     * The click runs through the main-thread handler, so the title action happens on a later loop
     * turn rather than inside the login callback.
     */
    private Runnable clickTitleTask = new Runnable() {
        @Override
        public void run() {
            titleView.performClick();
        }
    };

    @Override
    protected void initPresenter() {
        cardListFuture = new com.google.common.util.concurrent.FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult cardListResult) {
                // A result is not rendered when there is no presenter.
                if (presenter != null) {
                    presenter.renderView(cardListResult, reqType);
                }
                QGLog.debug("qg_card_list", "返回自定义卡片页面数据 listId =" + getListId() + ", cardList=" + cardListResult.getCardList());
                QGLog.debug("qg_card_list", "返回自定义卡片页面数据 listId =" + getListId() + ", isEnd=" + cardListResult.isEnd());
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (presenter != null) {
                    presenter.showError("");
                }
                QGLog.error("qg_card_list", "fetch custom card list onFailure " + throwable.getMessage());
            }
        };
        cardListCallbackRef = new WeakReference<>(cardListFuture);
        // The last argument is twice the configured card page size: a configured 10 passes 20.
        presenter = new CardPresenter(this.getContext(), listView, loadingView, errorView,
                new CardPresenter.PageRequester() {
                    @Override
                    public void loadPage(int pageNo, int pageSize, CardListReqType cardListReqType) {
                        QGLog.debug("qg_card_list", "开始请求自定义卡片页面数据 listId =" + getListId() + ", pageNo =" + pageNo + ", pageSize=" + pageSize);
                        String token = UserAccountManager.getPlatformTokenOrNull();
                        // Stored before the request goes out, so onSuccess renders with this
                        // request's type.
                        reqType = cardListReqType;
                        ServiceLocatorHolder.get(GameStoreApi.class).requestAppList(getListId(),
                                pageNo,
                                pageSize,
                                token,
                                cardListCallbackRef,
                                presenter.getRankParams());
                    }
                }, CommonConfigUtil.getCardPageSize() * 2);
        presenter.setActivity(this);
        // Text the paging footer shows once no more pages remain.
        presenter.getPagingHelper().setFinishText(getString(R.string.game_no_more));
    }

    @Override
    public void callLoginBusiness(int loginType) {
        QGLog.debug(TAG, "callLoginBusiness------>type = " + loginType);
        // The pending click type is cleared first, so the title action is replayed at most once
        // for each pending click.
        LoginBusinessState.handleClickType = -1;
        // The title is re-clicked only for type 1004, the type the title's own tap passes, and
        // only when the platform account is now logged in.
        if (UserAccountManager.isPlatformLoggedIn() && loginType == 1004) {
            handler.post(clickTitleTask);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean hasCardContent() {
        // This screen always reports that it has card content.
        return true;
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        EventBusUtil.registerSafely(this);
        // The title view may be missing from the layout; in that case no battle-record entry is
        // offered.
        titleView = (TextView) this.findViewById(R.id.toolbar_title);
        // 设置对战记录
        if (titleView != null) {
            titleView.setText(R.string.battle_record_activity);
            titleView.setVisibility(View.VISIBLE);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user gets a click stat and goes straight to
                    // BattleRecordActivity, with module "70" and this list id as the source ids
                    // that screen uses in its exposure report.
                    if (UserAccountManager.isPlatformLoggedIn()) {
                        StatAgent stat = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                        stat.putValue("mod_id", "70");
                        stat.putValue("page_id", listId);
                        stat.putValue("cont_id", null);
                        stat.putValue("cont_type", "button");
                        stat.putValue("cont_desc", "men_in_vs");
                        stat.send();

                        Intent intent = new Intent(getContext(), BattleRecordActivity.class);
                        intent.putExtra("pre_module_id", "70");
                        intent.putExtra("pre_page_id", listId);
                        startActivity(intent);
                    } else {
                        // Otherwise the tap goes to openWebPageFromContext with type 1004, the
                        // same type onUserLoginLsEvent and callLoginBusiness check, so a later
                        // code 7 can replay this click.
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openWebPageFromContext(getContext(), "apk", listId, "70",
                                        "widget", com.heytap.quickgame.common.util.StatReporter.battleRecordPage, 1004);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Clearing both references leaves nothing here holding the callback strongly.
        cardListCallbackRef = null;
        cardListFuture = null;
    }

    @Override
    protected void onResume() {
        // Stat page and module are set before super.onResume runs.
        StatCache.getInstance().setPage(String.valueOf(listId));
        StatCache.getInstance().setModule("70");
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        StatReporter statReporter = StatReporter.getInstance();
        StatAgent stat = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        stat.putValue("page_id", listId);
        stat.putValue("mod_id", "70");
        // The exposure event is handed to StatReporter together with the presenter.
        statReporter.reportExpose(stat, presenter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
            // Video is paused on stop unless it is playing full screen.
            if (!FullScreenController.getInstance(getContext()).isFullScreen()) {
                presenter.pauseVideo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent event) {
        switch (event.getCode()) {
            case 7:
                // Code 7 continues only a pending action of type 1004, giving this activity to
                // LoginedBusinessUtil as its callback.
                int loginType = LoginBusinessState.handleClickType;
                QGLog.debug(TAG, "----------->onUserLoginLsEvent  success! type =" + loginType);
                if (loginType == 1004) {
                    LoginedBusinessUtil.doLogined(this, this, 7);
                }
                break;
            case 8:
                QGLog.debug(TAG, "----------->onUserLoginLsEvent  fail!");
                // Code 8 drops any pending action, so a later code 7 will not replay the title
                // click.
                LoginBusinessState.handleClickType = -1;
                break;
            default:
                break;
        }
    }

}
