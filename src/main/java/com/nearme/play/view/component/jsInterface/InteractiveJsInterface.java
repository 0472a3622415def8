/*
 * Exposes ranking, routing and statistics calls to interactive pages through @JavascriptInterface
 * methods that each forward to the same method on an InteractiveJsInterfaceDelegate. The
 * two-argument constructor casts the Reloadable to IInteractiveWebView and builds the delegate
 * from the base class's mContext and that view. The one-argument constructor creates neither, so
 * only instances built with two arguments can serve these calls.
 */
package com.nearme.play.view.component.jsInterface;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.nearme.play.view.component.IInteractiveWebView;
import com.nearme.play.view.component.Reloadable;

import java.util.Map;

/**
 * @desc: H5 页面java script Interface实现
 */
public class InteractiveJsInterface extends BaseJsInterface implements IInteractiveJsInterface {
    /**
     * Same object as the constructor's Reloadable. The cast there throws if that object is not an
     * IInteractiveWebView.
     */
    protected IInteractiveWebView mInteractiveWebView;

    protected InteractiveJsInterfaceDelegate delegate;

    public InteractiveJsInterface(Context context) {
        super(context);
    }

    public InteractiveJsInterface(Context context, Reloadable reloadable) {
        super(context, reloadable);
        mInteractiveWebView = (IInteractiveWebView) reloadable;
        // This must come after super, which sets the mContext passed here.
        delegate = new InteractiveJsInterfaceDelegate(mContext, mInteractiveWebView);
    }

    @Override
    public String handleCallNativeApiSub(String fun, Map<String, String> paramsMap) {
        // Has no @JavascriptInterface annotation here; the delegate decides the result.
        return delegate.handleCallNativeApiSub(fun, paramsMap);
    }

    @Override
    @JavascriptInterface
    public void rankInfoReq(String json) {
        delegate.rankInfoReq(json);
    }

    @Override
    @JavascriptInterface
    public void updateGameRank(String json) {
        delegate.updateGameRank(json);
    }

    @Override
    @JavascriptInterface
    public void gameRankNumberReq() {
        delegate.gameRankNumberReq();
    }

    @Override
    @JavascriptInterface
    public void openRankPage() {
        delegate.openRankPage();
    }

    @Override
    @JavascriptInterface
    public void openRankDetailsPage(String appCode) {
        delegate.openRankDetailsPage(appCode);
    }

    @Override
    @JavascriptInterface
    public void userInRankInfoReq(String json) {
        delegate.userInRankInfoReq(json);
    }

    @Override
    @JavascriptInterface
    public boolean setBackBtnVisible(boolean visible) {
        return delegate.setBackBtnVisible(visible);
    }

    /**
     * Not part of IInteractiveJsInterface, but its annotation still exposes it to pages.
     */
    @JavascriptInterface
    public void setGameToolbarVisible(boolean visible) {
        delegate.setGameToolbarVisible(visible);
    }

    @JavascriptInterface
    @Override
    public String getRegion() {
        return delegate.getRegion();
    }

    @JavascriptInterface
    @Override
    public String getUserUid() {
        return delegate.getUserUid();
    }

    @JavascriptInterface
    @Override
    public void route(String json) {
        delegate.route(json);
    }

    @JavascriptInterface
    @Override
    public void statSend(String json) {
        delegate.statSend(json);
    }
}
