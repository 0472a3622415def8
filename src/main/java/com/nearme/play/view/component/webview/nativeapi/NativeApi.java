/*
 * Routes each message from a web page to a handler by its "type" field. The constructor builds one
 * JumpApi, one UIApi and one ToolApi for the same Activity, and callApi picks at most one of them
 * by string comparison. UIApi also receives the page content and UI parameters, so page and screen
 * messages can act on them. getUIApi returns that same UIApi object, so calls made through it
 * reach the instance the dispatcher uses.
 */
package com.nearme.play.view.component.webview.nativeapi;

import android.app.Activity;
import android.text.TextUtils;

import com.nearme.play.view.component.webview.IWebViewContent;
import com.nearme.play.view.component.webview.WebContentUiParams;

import org.json.JSONObject;

public class NativeApi {
    private static final String ACCOUNT_RELOGIN = "reLoginAccount";
    private static final String DOWNLOAD_PIC = "downloadPicture";
    private static final String DO_NOTE_LIKE = "doNoteLike";
    private static final String DO_NOTE_VOTE = "doNoteVote";
    private static final String GET_HTML_CERTIFICATE_INFO = "getHtmlCertificateInfo";
    private static final String GET_INSTALLED_APK_INFO = "getInstalledApkInfo";
    private static final String GET_LOCAL_DATA = "getLocalData";
    private static final String GET_NOTE_LIKE_STATUS = "getNoteLikeStatus";
    private static final String GET_NOTE_VOTE_STATUS = "getNoteVoteStatus";
    private static final String GET_PERSONAL_FOLLOW_STATUS = "getPersonFollowStatus";
    private static final String GET_STATUSBAR_HEIGHT = "get_statusbar_height";
    private static final String GET_VIP_LEVEL = "getviplevel";
    private static final String JUMP_DIAL = "jump_dial";
    private static final String LAUNCHER_SIMPLE_REPLEY = "simpleReply";
    private static final String LAUNCHER_TYPICAL_REPLY = "typicalReply";
    private static final String PERSONAL_FOLLOW_ACTION = "doPersonFollow";
    private static final String REQUEST_SCORE = "get_score";
    private static final String SET_ACTIONBAR = "setActionBar";
    private static final String SET_STATUSBAR_STYLE = "set_statusbar_style";
    private static final String SHARE_2_APP = "share2apps";
    private static final String SHARE_SUPPORT_OR_NOT = "shareSupportOrNot";
    private static final String SHOW_SCREENSHOT_WITH_FITXY = "showScreenshotView";
    private static final String SHOW_SCREENSHOT_WITH_ZOOM = "showScreenshotWithZoom";
    private static final String SUPPORT_STATUSBAR_TRANSLUCENT = "support_statusbar_translucent";
    private static final String THREAD_BOOK_DOWNLOAD = "bookDownload";
    private static final String THREAD_DELETE_GUIDE = "deleteGuide";
    private static final String THREAD_DELETE_REPLY = "deleteReply";
    private static final String THREAD_GET_COLLECT_STATUS = "getThreadCollectStatus";
    private static final String THREAD_GET_ORDER_STATUS = "getThreadOrderStatus";
    private static final String WRITE_LOG = "writeLog";
    private static final String t_buyProduct = "t_buyProduct";
    private static final String t_downloadProduct = "t_downloadProduct";
    private static final String t_isProductDownloaded = "t_isProductDownloaded";
    private static final String t_openProduct = "t_openProduct";
    private JumpApi mJumpApi;
    private UIApi mUIApi;
    private ToolApi mToolApi;

    /**
     * All three handlers are created together and are held for as long as this dispatcher is.
     * JumpApi keeps the Activity only weakly.
     */
    public NativeApi(Activity activity, IWebViewContent webViewContent, WebContentUiParams params) {
        this.mJumpApi = new JumpApi(activity);
        this.mUIApi = new UIApi(activity, webViewContent, params);
        this.mToolApi = new ToolApi(activity);
    }

    /**
     * Returns a string only for support_statusbar_translucent, passing on what ToolApi reports.
     * Every other type returns null, and unknown types are ignored without error. For example,
     * {"type":"jump_web"} goes to JumpApi.jumpWeb, which reads "name" and "url" from the same
     * message.
     */
    public String callApi(JSONObject message) {
        String type = JSONHelper.getTypeStr(message);
        // An empty or missing type returns null before any handler runs; a null message also stops
        // here, because getTypeStr returns null for it.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        // Jump and tool types are tested first; the status bar check is the only branch that
        // returns a value early.
        if ("jump_web".equals(type)) {
            this.mJumpApi.jumpWeb(message);
        } else if ("jump_by_url".equals(type)) {
            this.mJumpApi.jumpByOAPS(message);
        } else if ("tool_play_video".equals(type)) {
            this.mToolApi.playVideo(message);
        } else if ("tool_statistic".equals(type)) {
            this.mToolApi.statistic(message);
        } else if ("tool_stat_h5_exception".equals(type)) {
            this.mToolApi.statException(message);
        } else if ("support_statusbar_translucent".equals(type)) {
            return this.mToolApi.supportStatusbarTranslucent();
        } else {
            // Any other type is matched against UIApi's page and screen actions. Several of these
            // take no message, so any payload sent with them is ignored.
            if ("close_page".equals(type)) {
                this.mUIApi.closePage();
            } else if ("dismiss_progerss".equals(type)) {
                this.mUIApi.dimissProgressbar();
            } else if ("progress_changed".equals(type)) {
                this.mUIApi.onProgressbarChanged(message);
            } else if ("receive_title".equals(type)) {
                this.mUIApi.onReceivedTitle(message);
            } else if ("show_loading".equals(type)) {
                this.mUIApi.showLoading();
            } else if ("hide_loading".equals(type)) {
                this.mUIApi.hideLoading();
            } else if ("page_error".equals(type)) {
                this.mUIApi.onPageError(message);
            } else if ("start_shake".equals(type)) {
                this.mUIApi.startShakeListener();
            } else if ("stop_shake".equals(type)) {
                this.mUIApi.stopShakeListener();
            } else if ("open_filechooser".equals(type)) {
                this.mUIApi.onOpenFilechooser(message);
            }
        }
        return null;
    }

    public UIApi getUIApi() {
        return this.mUIApi;
    }
}
