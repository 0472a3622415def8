/*
 * Debug screen that reads a game package and credentials from the launch intent, lets the user
 * start a battle or single-player game, and writes a timestamped log of each step into a scrolling
 * text view. Event-bus subscribers feed that log. A resource-list result enables or disables the
 * battle button. Resource-load events either report errors or, after a single-player launch, query
 * the platform status for the game. Plain string events are appended as they arrive. Registration
 * happens in onSafeCreate and is undone in onDestroy.
 */
package com.nearme.play.module.cp;

import app.core.GameInfo;
import app.core.GameStarter;
import app.core.GameStoreApi;
import app.core.InstantAppLauncher;
import app.core.ResourceKey;
import app.core.ServiceLocatorHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameResEvent;
import com.nearme.play.common.event.IntHolderEvent;
import com.nearme.play.common.event.StringHolderEvent;
import com.nearme.play.common.util.AppFlags;
import com.nearme.play.common.util.DebugConfig;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.GamePlatformUtil;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.view.component.CheckWebView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CPActivity extends BaseStatActivity {

    private String pkgName;
    private String appKey;
    private String appSecret;
    /**
     * The battle path sets this to 2 and the single path sets it to 1; it stays 0 until a button
     * is pressed. onGameResEvent acts on a finished resource load only when this is 1.
     */
    private int launchMode;
    private ScrollView scrollView;
    private TextView logView;
    private Button battleButton;
    private Button singleButton;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private void logResourceInfo() {
        appendLog(">pkgName=" + AppFlags.pageTracker.pkgName +
                "\n>resourceType=" + AppFlags.pageTracker.resourceType +
                "\n>gameRes=" + AppFlags.pageTracker.gameRes +
                "\n>gpkMd5=" + AppFlags.pageTracker.gpkMd5 +
                "\n>gpkVerify=" + AppFlags.pageTracker.gpkVerify);
    }

    private void startBattleGame() {
        appendLog("\n--------启动对战游戏--------");
        logResourceInfo();
        launchMode = 2;
        // The game is looked up by the package name from the launch intent, not the one in
        // AppFlags.pageTracker that was just logged.
        GameStarter.startGame(this, ServiceLocatorHolder.get(GameStoreApi.class).findGameById(pkgName));
    }

    private void startSingleGame() {
        appendLog("\n--------启动单机游戏--------");
        logResourceInfo();
        launchMode = 1;
        // Builds a fresh game record from AppFlags.pageTracker with game type 1 and version 0,
        // stores it through GameStoreApi, then picks the launch route by resource type.
        GameInfo gameInfo = new GameInfo();
        GameDataConverter.resetGameInfo(gameInfo);
        gameInfo.setPkgName(AppFlags.pageTracker.pkgName);
        gameInfo.setGameType(1);
        gameInfo.setResourceType(AppFlags.pageTracker.resourceType);
        gameInfo.setUrl(AppFlags.pageTracker.gameRes);
        gameInfo.setVersionCode(0L);
        ServiceLocatorHolder.get(GameStoreApi.class).updateGame(gameInfo);
        DebugConfig config = AppFlags.pageTracker;
        int resourceType = config.resourceType;
        // Type 2 starts the instant app, 1 queries platform status, and 3 fires the autotest
        // intent with the intent's package name; any other type only stores the record without
        // launching.
        if (resourceType == 2) {
            InstantAppLauncher.getInstance().launch(gameInfo);
        } else if (resourceType == 1) {
            gameInfo.setPkgName(config.pkgName);
            GamePlatformUtil.getPlatformStatus(App.getApp(), gameInfo, "");
        } else if (resourceType == 3) {
            Intent i = new Intent("com.nearme.instant.action.AUTOTEST");
            i.putExtra("appId", pkgName);
            i.putExtra("type", 2);
            startActivity(i);
        }
    }

    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        logView = findViewById(R.id.cp_activity_bool);
        battleButton = findViewById(R.id.cp_activity_startgame_battle);
        battleButton.setOnClickListener(v -> startBattleGame());
        // Battle stays disabled until onCpGameListEvent reports a successful resource fetch with
        // value 0.
        battleButton.setEnabled(false);
        singleButton = findViewById(R.id.cp_activity_startgame_single);
        singleButton.setOnClickListener(v -> startSingleGame());
        pkgName = getIntent().getStringExtra("pkgName");
        appKey = getIntent().getStringExtra("appKey");
        appSecret = getIntent().getStringExtra("appSecret");
        // Any missing extra hides both buttons and skips saving the credentials, so no launch is
        // possible from this screen.
        if (pkgName == null || appKey == null || appSecret == null) {
            appendLog("配置错误，请检查配置文件 /sdcard/Android/data/com.nearme.play/files/debug_config.json");
            battleButton.setVisibility(View.INVISIBLE);
            singleButton.setVisibility(View.INVISIBLE);
        } else {
            battleButton.setVisibility(View.VISIBLE);
            singleButton.setVisibility(View.VISIBLE);
            ServiceLocatorHolder.get(GameStoreApi.class).saveCredentials(pkgName, appKey, appSecret);
        }
    }

    private void appendLog(String s) {
        // Rebuilds the whole text on each call by adding a newline, a timestamp, an arrow and the
        // message, so the text grows for the life of the activity. It then scrolls to the bottom
        // so the newest line shows.
        logView.setText(logView.getText().toString() + "\n" + dateFormat.format(new Date()) + "-->" + s + "\n");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void loadCheckWebView() {
        CheckWebView webView = (CheckWebView) findViewById(R.id.drawer_menu_check_webView);
        webView.load("file:///android_asset/check_webview.html");
    }

    private void logUserAgent() {
        try {
            // Any exception from creating the WebView or reading its user agent is caught, and its
            // message is logged instead.
            String userAgent = new WebView(this).getSettings().getUserAgentString();
            appendLog("webkit=" + userAgent);
        } catch (Exception e) {
            appendLog(e.getMessage());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCpGameListEvent(IntHolderEvent event) {
        // Value 0 means the battle resource fetch succeeded; any other value is logged as a
        // failure code and disables the battle button again.
        if (event.getValue() == 0) {
            appendLog("资源数据拉取成功" + event.getValue() + "(只针对对战游戏，单机游戏忽略)");
            battleButton.setEnabled(true);
        } else {
            appendLog("资源数据拉取失败" + event.getValue() + "(只针对对战游戏，单机游戏忽略)");
            battleButton.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The unregister call is wrapped so that an exception here still lets super.onDestroy
            // run.
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResEvent(GameResEvent event) {
        // A finished load (state 0, error 0) for the tracked package starts the platform status
        // query only after a single-player launch. State 2 logs the error code, and other states
        // are ignored.
        if (event.getState() == 0 && event.getErrorCode() == 0) {
            if (event.getPkgName().equals(AppFlags.pageTracker.pkgName)) {
                if (launchMode == 1) {
                    GameInfo gameInfo = new GameInfo();
                    gameInfo.setPkgName(event.getPkgName());
                    GamePlatformUtil.getPlatformStatus(App.getApp(), gameInfo, "");
                }
            }
        } else if (event.getState() == 2) {
            appendLog("资源加载错误, error=" + event.getErrorCode());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDebugInfo(StringHolderEvent event) {
        appendLog(event.getValue());
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views, and initViews must run before
        // logUserAgent because appendLog writes to logView.
        setContentView(R.layout.cp_activity_main);
        EventBusUtil.registerSafely(this);
        initViews();
        loadCheckWebView();
        logUserAgent();
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Returns no page info for statistics.
        return null;
    }
}
