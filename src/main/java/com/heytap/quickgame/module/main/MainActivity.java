/*
 * Hosts the tabbed main screen. onSafeCreate inflates the layout named by the host info, builds
 * the tabs, binds the search bar and opens either the tab held by MainTabSelector or the first
 * TabManager tab. On each tab switch, onNavigationItemSelected shows or hides the search bar and
 * sends an exposure stat; on the first tab it also has InviteMaskManager try its tips and reloads
 * the game store. EventBus subscribers handle mask, ad H5, network and login events, and the
 * static LoginBusinessState.handleClickType records which entry point started a login.
 * PrefHelper's leave-main flag is set on pause and cleared on create, on restart and by some mask
 * results.
 */
package com.heytap.quickgame.module.main;

import app.core.AnimatedTabIconDrawable;
import app.core.DailyArenaRepository;
import app.core.GameInfo;
import app.core.GameStarter;
import app.core.GameStoreApi;
import app.core.ContactFragment;
import app.core.MainResumeHelper;
import app.core.NewMineFragment;
import app.core.LoginBusinessState;
import app.core.LoginedBusinessUtil;
import app.core.NetworkUtils;
import app.core.RecentPlayCardManager;
import app.core.RequestParams;
import app.core.ResourceKey;
import app.core.SchedulerProvider;
import app.core.SearchBarHelper;
import app.core.ServiceLocatorHolder;
import app.core.UserAccountManager;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.NearBottomNavigationView;
import com.heytap.quickgame.QgNavigator;
import com.heytap.quickgame.module.others.setting.SettingPrefs;
import com.heytap.quickgame.module.peopleplay.PeoplePlayListActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app.App;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.ListScrollEvent;
import com.nearme.play.common.event.NetworkStateChangedEvent;
import com.nearme.play.common.event.ResultCodeEvent;
import com.nearme.play.common.event.StateInfoEvent;
import com.nearme.play.common.innernmsg.InnerMsgService;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.DialogFactory;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.feature.deeplink.DeepLinkIntents;
import com.nearme.play.feature.selfupgrade.UpgradeDialogHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.TabItem;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.module.base.PreLoginCallBackDtoRepository;
import com.nearme.play.module.others.ad.AdH5Manager;
import com.nearme.play.module.others.mask.InviteMaskManager;
import com.nearme.play.viewmodel.support.ViewModelHelper;
import com.oplus.play.module.welfare.component.assignment.GoldAssignmentFragment;
import com.nearme.stat.R;
import com.nearme.widget.util.UIUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the search button, observer for hot-word lists,
 * login-business callback and receiver of InviteMaskManager show results.
 */
public class MainActivity extends BaseMainTabHostActivity
    implements StatPageProvider, LoginedBusinessUtil.LoginBusinessCallback, View.OnClickListener, Observer, InviteMaskManager.OnMaskShowResultListener {

  private AnimatedTabIconDrawable mHomeTabIconNormalAnim;
  private AnimatedTabIconDrawable mHomeTabIconUpAnim;

  private final int DEFAULT_TAB_TRIGGER_SCROLL_HEIGHT = UIUtil.dip2px(App.getApp(), 176);
  private static final int HOME_TAB_ICON_STATE_NORMAL = 0;
  private static final int HOME_TAB_ICON_STATE_UP = 1;
  private int mHomeTabIconState;
  protected IMViewModel mImViewModel;
  /**
   * Id of the last navigation item selected, 0 until one is chosen. It is saved across recreation
   * and compared with the first tab id to decide whether the home tab is showing.
   */
  private int menuItemId;
  /**
   * Created with no arguments, so it posts to the looper of the thread that builds the activity.
   * It delays invite-tip attempts until after the current callback returns.
   */
  private Handler mHandler = new Handler();
  private Dialog mLoginDialog;
  /**
   * Ten-second timeout for the login spinner. It is disposed and set to null by dismissLogining,
   * so it fires at most once per shown dialog.
   */
  private Disposable mSavingTimer;
  private View searchBarContainer;
  private View toolTips;
  private View toolsTipsClose;
  private View toolsTipsContent;

  /**
   * True only after tryShowInviteTips succeeded since the last tab change or focus gain.
   * onMaskShowResult checks it to skip the old-mask steps.
   */
  private boolean hasShowTips = false;

  protected void onSafeCreate(Bundle savedInstanceState) {
    EventBusUtil.registerSafely(this);
    int TabLayoutId = App.getApp().getTestHostInfo().getMainLayoutId();

    View contentRoot = findViewById(android.R.id.content);
    // The content view is passed only so the root gets layout params; attachToRoot is false
    // because setContentView attaches the root two lines later.
    ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(TabLayoutId, contentRoot instanceof ViewGroup ? (ViewGroup) contentRoot : null, false);
    initTabs(rootView);
    setContentView(rootView);
    mImViewModel = ViewModelHelper.getViewModel(MainActivity.this, IMViewModel.class);
    ImMessageSender.getInstance().attach(this, mImViewModel);
    // Must run before the tooltip lookups at the end of this method, since it assigns
    // searchBarContainer.
    initViews();

    // 选择启动后显示的tab，默认是0
    if (MainTabSelector.getInstance().hasSelectedTab()) {
      selectedTab(MainTabSelector.getInstance().getSelectedTabId());
    } else {
      // Fallback when no tab was chosen beforehand; if TabManager has no tab at index 0, no tab is
      // selected here.
      TabItem firstItem = TabManager.Companion.getInstanceLazy().getTabItemByIndex(0);
      if (firstItem != null) {
        selectedTab(firstItem.getId());
      }
    }

    App.getApp().getTestHostInfo().attachMainActivity(MainActivity.this);
    setFullScreen();
    initUpgrade();
    // Cleared on every create. In this class only onMaskEvent with state 1 sets it back to true.
    InviteMaskManager.setUpdatedFromServer(false);
    InviteMaskManager.getInstance().setMaskShowListener(this);
    handleOAPSJumpIfNeed(getIntent());
    // Removing the extra after the deep link is handled stops later reads of this intent from
    // seeing the link again.
    if (getIntent().hasExtra("oapsurl")) {
      getIntent().removeExtra("oapsurl");
    }

    PrefHelper.saveLastVersionCode(this);
    PrefHelper.setSaveIsLeaveMain(this, false);
    startInnerService();
    // These three views are found inside the title bar, so initViews must have run first.
    // checkToStartMask passes them to InviteMaskManager.
    toolTips = searchBarContainer.findViewById(R.id.tips);
    toolsTipsClose = toolTips.findViewById(R.id.tips_close);
    toolsTipsContent = toolTips.findViewById(R.id.tips_content);
  }


  /**
   * Saves two values only when a fragment is current: whether the title and search bars should be
   * hidden, which is true for the gold assignment, contact and mine fragments, and the selected
   * menu item id. With no fragment, restore reads false and 0.
   */
  protected void onSaveInstanceState(Bundle outState) {
    if (getCurrentFragment() != null) {
      outState.putBoolean(
          "remove_title_bar",
          getCurrentFragment() instanceof GoldAssignmentFragment || getCurrentFragment() instanceof ContactFragment || getCurrentFragment() instanceof NewMineFragment);
      QGLog.debug("MainActivity","------------->menuItemId = " + menuItemId);
      outState.putInt("cur_menu_item_id", menuItemId);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    View mSearchBar = findViewById(R.id.search_bar);
    View mTitleBar = findViewById(R.id.title_bar);
    // A missing key reads as false, so both bars stay visible.
    boolean needRemoveTitleBar = savedInstanceState.getBoolean("remove_title_bar");
    int statMenuItemId = savedInstanceState.getInt("cur_menu_item_id");

    QGLog.debug("MainActivity","needRemoveTitleBar------------>" + needRemoveTitleBar);
    if (mSearchBar != null) {
      mSearchBar.setVisibility(needRemoveTitleBar ? View.GONE : View.VISIBLE);
    }
    if (mTitleBar != null) {
      mTitleBar.setVisibility(needRemoveTitleBar ? View.GONE : View.VISIBLE);
    }

    QGLog.debug("MainActivity","statMenuItemId------------>" + statMenuItemId);
    // getInt returns 0 when nothing was saved, so the id currently in memory is used instead.
    if (statMenuItemId == 0) {
      statMenuItemId = menuItemId;
    }
    selectedTab(statMenuItemId);
    // The tab's own isSearchBarVisible setting then overrides the saved flag. An id that matches
    // no tab hides both bars.
    TabItem tabItem = TabManager.Companion.getInstanceLazy().getTabItemById(statMenuItemId);

    if(tabItem != null){
      if(tabItem.isSearchBarVisible()){
        mTitleBar.setVisibility(View.VISIBLE);
        mSearchBar.setVisibility(View.VISIBLE);
      } else {
        mTitleBar.setVisibility(View.GONE);
        mSearchBar.setVisibility(View.GONE);
      }
    } else {
      mTitleBar.setVisibility(View.GONE);
      mSearchBar.setVisibility(View.GONE);
    }
  }

  /**
   * Uses the current fragment's stat info when it provides one. Otherwise it builds a key from the
   * first tab id and page "100"; for example, a first tab id of 3 gives ResourceKey("3", "100").
   */
  @Override
  public ResourceKey onCreateStatPageInfo() {
    Fragment currentFragment = getCurrentFragment();
    if (currentFragment instanceof StatPageProvider) {
      return ((StatPageProvider) currentFragment).onCreateStatPageInfo();
    }

    return new ResourceKey(TabManager.Companion.getInstanceLazy().getFirstTabId()+"", "100");
  }

  private void checkToStartAdH5() {
    AdH5Manager.getInstance().scheduleCheck(0);
  }

  /**
   * Hands InviteMaskManager the hot-word text and cover views plus the three tooltip views found
   * in onSafeCreate.
   */
  private void checkToStartMask() {
    InviteMaskManager.getInstance().init(
        searchBarContainer.findViewById(R.id.title_bar_hotword_text),
        searchBarContainer.findViewById(R.id.title_bar_hotword_cover),
        toolTips,
        toolsTipsClose,
        toolsTipsContent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdH5Event(StateInfoEvent event) {
    // Null or disabled events are ignored, so the server flag is only ever set to true here.
    if (event != null && event.getEnabled()) {
      // 该广告H5活动是服务器下发的
      AdH5Manager.setUpdatedFromServer(true);
      QGLog.debug("game_ad_h5", "update from svr");
      QGLog.debug("game_ad_h5", "checkToStartAdH5 onAdH5Event");
      checkToStartAdH5();
    }
  }

  /**
   * State 1 marks the mask as updated from the server and initialises it. State 2 always reloads
   * the store, state 3 reloads it only while the first tab is selected, other states do nothing,
   * and a null event reloads the store.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMaskEvent(ResultCodeEvent event) {
    if (event != null) {
      int state = event.getState();
      QGLog.debug("game_mask", "onMaskEvent state = " + state);
      switch (state) {
        case 1:
          InviteMaskManager.setUpdatedFromServer(true);
          QGLog.debug("game_mask", "update from svr");
          QGLog.debug("game_mask", "checkToStartMask onMaskEvent");
          checkToStartMask();
          break;
        case 2:
          ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();
          break;
        case 3:
          QGLog.error("game_mask", "从h5页面返回, 判断是否显示tips" );
          if (menuItemId == TabManager.Companion.getInstanceLazy().getFirstTabId()) {
            QGLog.error("game_mask", "从h5页面返回, 当前是home页" );
            ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();
          } else {
            QGLog.error("game_mask", "从h5页面返回, 当前不是home页" );
          }
          break;
        default:
      }
    } else {
      ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();
    }
  }

  @Override
  public void onMaskShowResult(int state) {
    QGLog.debug("game_mask", "onMaskShowResult isMashReadyToShowStatus = " + state);
    switch (state) {
      case 2:
        if (hasShowTips) {
          QGLog.debug("game_mask", "onMaskShowResult 这波显示tips不加载老蒙版 ");
          break;
        }
        QGLog.debug("game_mask", "onMaskShowResult 准备加载老蒙版 ");
        AdH5Manager.setUpdatedFromServer(false);
        ServiceLocatorHolder.get(GameStoreApi.class).deleteGame("");
        PrefHelper.setSaveIsLeaveMain(MainActivity.this, false);
        break;
      case 3:
      case 4:
        InviteMaskManager.getInstance().dismissInviteTips();
        searchBarContainer.findViewById(R.id.title_bar_hotword_text).setVisibility(View.GONE);
        searchBarContainer.findViewById(R.id.title_bar_hotword_cover).setVisibility(View.GONE);
        AdH5Manager.setUpdatedFromServer(false);
        ServiceLocatorHolder.get(GameStoreApi.class).deleteGame("");
        PrefHelper.setSaveIsLeaveMain(MainActivity.this, false);
      default:
        break;
    }

  }

  protected void onDestroy() {
    // Unregistering listeners comes first so no event handler runs while the activity is torn
    // down. dismissLogining also disposes the pending timeout, so it cannot fire after destroy.
    RecentPlayCardManager.getInstance()
        .unregisterEvents();
    EventBusUtil.unregister(this);
    dismissLogining();
    ImMessageSender.getInstance().detachView();
    if (mImViewModel != null) {
      ViewModelHelper.clearViewModelStore(this);
      mImViewModel = null;
    }
    super.onDestroy();
  }

  @Override
  public void onClick(View v) {
    // Only the title bar's enter button is handled. A click stat is sent when stat info exists,
    // and search opens in both cases.
    if(v.getId() == R.id.title_bar_enter_btn){
      ResourceKey statPageInfo = onCreateStatPageInfo();
      if (statPageInfo != null) {
        StatAgent statAgent =
                StatManager.getInstance().createEvent(
                        StatConstant.StatEvent.OVERSEA_RES_CLICK,
                        StatManager.getStatType(true)
                );
        statAgent.putValue("module_id", statPageInfo.id);
        statAgent.putValue("page_id", statPageInfo.name);
        statAgent.putValue("cont_type", "icon");
        statAgent.putValue("cont_desc", "index_search");
        statAgent.send();
      }
      SearchBarHelper.openSearch(this, getString(R.string.search));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onListScrollInfoEvent(ListScrollEvent event) {

    if (!mIsTabIconDynamicValid) {
      return;
    }
  }

  private void initViews() {

    searchBarContainer = findViewById(R.id.title_bar);

    // Registering this activity as hot-word observer is what makes update receive keyword lists.
    SearchBarHelper.bindSearchBar(this, this);
    SearchBarHelper.registerHotWordObserver(this, this);

    findViewById(R.id.title_bar_enter_btn).setOnClickListener(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserLoginLsEvent(CodeMessageEvent event) {

    // Code 16 shows the spinner and 17 dismisses it. Code 8 resets handleClickType to -1 for the
    // listed entry types. Code 7 calls doLogined with this activity as callback for the same types
    // plus 1200. For example, code 7 with type 1003 does nothing.
    int code = event.getCode();
    // Static state shared with the code that starts logins; it is read once, before the switch.
    int callType = LoginBusinessState.handleClickType;
    switch (code) {
      case 16:
        showLoginDialog();
        break;
      case 17:
        dismissLogining();
        break;
      case 8:
          switch (callType) {
              case 1001:
              case 1002:
              case 1005:
              case 1006:
              case 1007:
              case 1101:
              case 1102:
              case 1103:
                  LoginBusinessState.handleClickType = -1;
                  break;
              default:
                  break;
          }
        break;
      case 7:
        QGLog.debug("app_user", "MainActivity refresh: 登录成功了 type = " + callType);
        switch (callType) {
          case 1001:
          case 1002:
          case 1005:
          case 1006:
          case 1200:
          case 1007:
          case 1101:
          case 1102:
          case 1103:
            LoginedBusinessUtil.doLogined(this, this, 7);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }


  /**
   * 登录成功后按登录入口执行后续业务
   */
  public void callLoginBusiness(int callType) {
    // Reset before anything else, even when the platform is not logged in, so later login events
    // fall into the default branches and the pending action does not run twice.
    LoginBusinessState.handleClickType = -1;
    if (UserAccountManager.isPlatformLoggedIn()) {
      switch (callType) {
        case 1200:
          TransferUtil.openMainPage(this);
          // 继续执行PK卡片的处理
        case 1005:
          QGLog.debug("app_user", "refresh: 登录成功了 点击的是PK卡片");
          // 跳转到游戏
          GameInfo gameInfo =
              PreLoginCallBackDtoRepository.getInstance()
                  .getGameInfo();

          // With no game info stored, no game starts, but the repository is cleared anyway so
          // stale data is not reused.
          if (gameInfo != null) {
            GameStarter.startGame(MainActivity.this, gameInfo);
          }
          PreLoginCallBackDtoRepository.clearInstance();
          break;
        case 1001:
          QGLog.debug("app_user", "refresh: 登录成功了 跳转到找人玩界面");
          // The delivery id is read before clearInstance and passed to the people-play list as the
          // "name" extra.
          String name =
              PreLoginCallBackDtoRepository.getInstance()
                  .getDeliveryId();
          PreLoginCallBackDtoRepository.clearInstance();
          Intent intent = new Intent(this,
              PeoplePlayListActivity.class);
          intent.putExtra("name", name);
          startActivity(intent);
          break;
        case 1006:
          QGLog.debug("app_user", "refresh: 登录成功了 点击的是单游戏卡片");

          RequestParams requestParams =
              PreLoginCallBackDtoRepository.getInstance()
                  .getCallBackData();
          if (requestParams != null) {
            // 启动目标游戏，如果是h5则走h5启动方式
            if (requestParams.isEnabled()) {
              QGLog.debug("app_user", "refresh: 登录成功了 点击的是单游戏卡片 is h5");
              new GameStarter().startFromH5Activity(MainActivity.this,
                  requestParams.getName(), requestParams.getState(), requestParams.getToken(),
                  requestParams.getOpenId(), requestParams.getCallback());
            } else {
              QGLog.debug("app_user", "refresh: 登录成功了 点击的是单游戏卡片 is normal");
              new GameStarter().startFromNormalScene(MainActivity.this,
                  requestParams.getState(), requestParams.getCallback(), requestParams.getConfig());
            }
          }
          PreLoginCallBackDtoRepository.clearInstance();
          return;

        case 1002:
          QGLog.debug("app_user", "refresh: 登录成功了 点击的是找人玩头像");
          // The stored package name is read before clearInstance and passed with the play-with
          // card icon type.
          UserActivity.startFromMissUid(this,
              PreLoginCallBackDtoRepository.getInstance()
                  .getPackageName(),
              ClassNameConstants.typePlayWithSbCardIcon);
          PreLoginCallBackDtoRepository.clearInstance();
          break;

          // oap登录首页跳转金币详情界面
        case 1101:
          QGLog.debug("app_user", "refresh: 登录成功了 oap登录跳转金币详情界面");
          TransferUtil.openRecommendPage(this);
          break;

          // oap登录首页跳转我的兑换券界面
        case 1102:
          QGLog.debug("app_user", "refresh: 登录成功了 oap登录跳转我的兑换券界面");
          TransferUtil.openCoinPage(this);
          break;

          // oap登录首页跳转帮助与反馈界面
        case 1103:
          QGLog.debug("app_user", "refresh: 登录成功了 oap登录跳转帮助与反馈界面");
          TransferUtil.openFeedbackPage(this);
          break;
        default:
          break;
      }
    }
  }

  private void handleOAPSJumpIfNeed(Intent intent) {
    // Used both for the launch intent in onSafeCreate and for intents delivered later through
    // onNewIntent.
    DeepLinkIntents.handleExternalIntent(this, intent);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleOAPSJumpIfNeed(intent);
  }

  private void initUpgrade() {
    // Does nothing unless auto upgrade is enabled. The config then chooses between the
    // activity-bound dialog and a prompt that uses the application context.
    if (SettingPrefs.isAutoUpgrade(this)) {
      if (CommonConfigUtil.isUpdateFromSau()) {
        UpgradeDialogHelper.showUpgradeDialog(this);
      } else {
        UpgradeDialogHelper.showUpgradePrompt(getApplicationContext());
      }
    }
  }

  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (newConfig.fontScale != 1) {
      getResources();
    }
    super.onConfigurationChanged(newConfig);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNetworkStateChangedEvent(NetworkStateChangedEvent event) {
    // Runs only when the network is available again; a lost connection changes nothing. It re-runs
    // the upgrade check and reloads all game data.
    if (NetworkUtils.isNetworkAvailable(App.getApp())) {
      initUpgrade();
      ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    DailyArenaRepository.getInstance().setActive(false);
    MainResumeHelper.handleResume(this);
    QGLog.debug("qg_recent_play_card", "startSubscribe  " + RecentPlayCardManager.getInstance().lastUserId);
    //recentUserId不为空,自动订阅
    if(!TextUtils.isEmpty(RecentPlayCardManager.getInstance().lastUserId)){
      // Subscribes once for the user id that was left pending.
      App.getApp().getServiceRegistry().subscribe(RecentPlayCardManager.getInstance().lastUserId);
      RecentPlayCardManager.getInstance().lastUserId = "";//置空,防止重复订阅
    }
    SearchBarHelper.refresh(this);
  }

  @Override
  protected void onPause() {
    // The base call is wrapped so that an exception in it cannot skip the dismissal and flag
    // updates below.
    try {
      super.onPause();
    } catch (Exception e) {
      e.printStackTrace();
    }
    InviteMaskManager.getInstance().dismissInviteTips();
    PrefHelper.setSaveIsStartH5Webview(this, false);
    // Marks the main screen as left; onRestart and onSafeCreate set it back to false.
    PrefHelper.setSaveIsLeaveMain(this, true);
  }

  @Override
  protected void onRestart() {
    super.onRestart();

    PrefHelper.setSaveIsLeaveMain(this, false);
  }

  public boolean onBackKeyPressed() {
    return false;
  }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // 保存menuItemId, 以便于横竖屏切换使用
        menuItemId = item.getItemId();
        int homeItemId = TabManager.Companion.getInstanceLazy().getFirstTabId();

        TabItem tabItem = TabManager.Companion.getInstanceLazy().getTabItemById(menuItemId);

        QGLog.debug("MainActivity", "tabItem.isSearchBarVisible()---------->" + (tabItem != null ? tabItem.isSearchBarVisible() : null));
        if (tabItem != null && !tabItem.isSearchBarVisible()) {
            findViewById(R.id.search_bar).setVisibility(View.GONE);
            // Tabs that hide search hide the bar itself and make the container INVISIBLE, which
            // keeps its space in the layout.
            searchBarContainer.setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
            searchBarContainer.setVisibility(View.VISIBLE);
            findViewById(R.id.search_bar_layout).setVisibility(View.VISIBLE);
            // Called before the base navigation handling runs. When it returns null, the key falls
            // back to the first tab id and the first page id, and InviteMaskManager receives the
            // same ids as the exposure stat.
            ResourceKey statPageInfo = onCreateStatPageInfo();
            if (statPageInfo == null) {
                statPageInfo = new ResourceKey(TabManager.Companion.getInstanceLazy().getFirstTabId()+"", TabManager.Companion.getInstanceLazy().getFirstPageId() +"");
            }

            if (statPageInfo != null) {
                InviteMaskManager.getInstance().setModId(statPageInfo.id);
                InviteMaskManager.getInstance().setPageId(statPageInfo.name);

                StatAgent statAgent =
                        StatManager.getInstance().createEvent(
                                StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                                StatManager.getStatType(true)
                        );
                statAgent.putValue("module_id", statPageInfo.id);
                statAgent.putValue("page_id", statPageInfo.name);
                statAgent.putValue("cont_type", "icon");
                statAgent.putValue("cont_desc", "index_search");
                statAgent.send();
            }
        }

        boolean result =  super.onNavigationItemSelected(item);
        // Runs after the base handling, so it compares the selected and last-selected tab values
        // as they stand once the base call returns.
        onHomeTabIconChange();

        CDOColorNavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            navigationView.handleFragmentSelected(item.getItemId());
        }

        Fragment currentFragment = getCurrentFragment();
        // Lets the newly current fragment react to the same selection when it implements the
        // listener.
        if (currentFragment instanceof NearBottomNavigationView.OnNavigationItemSelectedListener)
            ((NearBottomNavigationView.OnNavigationItemSelectedListener) currentFragment).onNavigationItemSelected(item);
        // Leaving home dismisses the tips and resets hasShowTips. Reaching home posts a tip
        // attempt that runs after this method returns, sets hasShowTips only if that attempt
        // succeeds, reloads the store and records a page-open event.
        if (homeItemId != menuItemId) {
            InviteMaskManager.getInstance().dismissInviteTips();
            InviteMaskManager.getInstance().setInHomeFragment(false);
            hasShowTips = false;
            QGLog.error("game_mask", "更改item, 当前不是homefragment" );
        } else {
            QGLog.error("game_mask", "更改item, 当前是homefragment" );
            InviteMaskManager.getInstance().setInHomeFragment(true);
            mHandler.post(() -> {
                if (InviteMaskManager.getInstance().tryShowInviteTips()) {
                    hasShowTips = true;
                }
            });

            // 每次重新回到首页，重新拉取数据
            ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();

            QgNavigator.getInstance().openPage(MainActivity.this, "index_page_exposure");
        }

        return result;
    }

  /** 首页tab点击切换效果 */
  private void onHomeTabIconChange() {

    // No animation when the tab did not change or while dynamic tab icons are valid. Entering the
    // home tab plays one drawable on icon index 0 and leaving home plays the other; a switch
    // between two non-home tabs changes nothing.
    if (mLastSelectedTab == mSelectedTab) {
      return;
    }

    if (mIsTabIconDynamicValid) {
      return;
    }

    int homeItemId = TabManager.Companion.getInstanceLazy().getFirstTabId();
    if (mSelectedTab == homeItemId) {
      AnimatedTabIconDrawable drawable =
          AnimatedTabIconDrawable.create(this, R.drawable.about_bg);

      changeTabIcon(0, drawable);

      drawable.start();
    } else if (mLastSelectedTab == homeItemId) {
      AnimatedTabIconDrawable drawable =
          AnimatedTabIconDrawable.create(this, R.drawable.about_bar_bg);

      changeTabIcon(0, drawable);

      drawable.start();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {

    super.onWindowFocusChanged(hasFocus);
    QGLog.debug("game_mask", "onWindowFocusChanged hasFocus = " + hasFocus);
    // Only focus gain acts. The posted task resets hasShowTips and retries the tips only if the
    // activity is still alive and the first tab is selected.
    if (hasFocus) {
      mHandler.post(() -> {
        hasShowTips = false;
        if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed()) {
          if (menuItemId == TabManager.Companion.getInstanceLazy().getFirstTabId()) {
            if (InviteMaskManager.getInstance().tryShowInviteTips()) {
              QGLog.debug("game_mask", "onWindowFocusChanged, 当前是home页" );
              hasShowTips = true;
            }
          }
        }
      });

    }
  }

  @Override
  public void update(Observable o, Object arg) {
    // Assumes the observable always passes a List<String>.
    List<String> keywordList = (List<String>) arg;
    displayHotWords(keywordList);
  }



  private void displayHotWords(List<String> words) {
    // runOnUiThread runs the call at once on the UI thread and posts it otherwise, so update can
    // be called from any thread.
    runOnUiThread(() -> SearchBarHelper.showHotWords(MainActivity.this, words));
  }

  private void startInnerService() {
    // Any exception from startService is caught and printed, so creation continues without the
    // service.
    try {
      Intent intent = new Intent(this, InnerMsgService.class);
      startService(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showLoginDialog() {

    // Built once and reused. It cannot be cancelled by back press or by touching outside, so only
    // dismissLogining or the timeout closes it.
    if (mLoginDialog == null) {
      mLoginDialog =
          DialogFactory.createRotatingSpinnerDialog(
              this, getString(R.string.nx_main_syncing_record), null);
      mLoginDialog.setCancelable(false);
      mLoginDialog.setCanceledOnTouchOutside(false);
    }
    // A call while the dialog is already showing neither shows it again nor restarts the timer.
    if (!mLoginDialog.isShowing()) {
      QGLog.debug("app_update_user", "show save dialog");
      if (!isFinishing()) {
        mLoginDialog.show();
      }
      // After 10 seconds without dismissal, the dialog is closed and the sync-failure string id is
      // stored through ContextSettingsUtils.
      mSavingTimer =
          io.reactivex.Observable.timer(10,
                  TimeUnit.SECONDS)
              .observeOn(SchedulerProvider.mainThread())
              .subscribe(
                  aLong -> {
                    dismissLogining();
                    ContextSettingsUtils.setIntValue(R.string.nx_record_sync_fail);
                  });
    }
  }

  public void dismissLogining(){

    // Disposing the timer first keeps it from firing later. Each step checks for null or for a
    // showing dialog, so the method can be called when nothing is pending.
    if (mSavingTimer != null) {
      mSavingTimer.dispose();
      mSavingTimer = null;
    }
    if (mLoginDialog != null && mLoginDialog.isShowing()) {
      QGLog.debug("app_update_user", "save dialog dismiss");
      mLoginDialog.dismiss();
    }
  }
}
