package com.nearme.play.common.router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.platform.PlatformService;
import com.nearme.platform.route.RouteCallbackWrapper;
import com.nearme.platform.route.RouteResponse;
import com.nearme.play.app.App;
import com.nearme.play.app.TraceIds;
import com.nearme.play.common.util.WebViewUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.component.webview.WebViewHelper;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class JumpRouterManager {

    //短链类型路由
    public static String buildUrl(String path) {
        return buildOapsUrl(path, null);
    }

    //短链类型路由
    public static String buildOapsUrl(String path, HashMap<String, String> paramMap) {
        // An empty or null path gives "" instead of a bare scheme and host.
        if(TextUtils.isEmpty(path)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("oaps://qg").append(path);

        StringBuilder paramBuil = new StringBuilder();
        if(paramMap != null && paramMap.size() > 0) {
            for(Map.Entry<String, String> entry : paramMap.entrySet()) {
                if(TextUtils.isEmpty(entry.getKey())
                        || TextUtils.isEmpty(entry.getValue())) {
                    continue;
                }
                if(!paramBuil.toString().contains("?")) {
                    paramBuil.append("?");
                } else {
                    paramBuil.append("&");
                }
                paramBuil.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        sb.append(paramBuil.toString());
        return sb.toString();
    }

    public static boolean jump(Context context, String targetUri, String traceId) {
        // An empty trace id clears any earlier one, so a stale id is not carried into this jump.
        // Otherwise the id is set and the generated id becomes the stat click id.
        if (TextUtils.isEmpty(traceId)) {
            QGLog.debug("check_traceId", "JumpRouterManager");
            TraceIds.clearTraceId();
        } else {
            TraceIds.setTraceId(traceId);
            App.getApp().getStatManager().getProviderInfo().setClickId(TraceIds.getGeneratedTraceId());
        }
        return jumpInternal(context, targetUri, null, null);
    }

    private static boolean jumpInternal(Context context, String targetUri, Map<String, Object> bundle, RouteCallbackWrapper callback) {
        // 如果是H5url, 则命中时发送对应url 到H5页面处理
        if (!TextUtils.isEmpty(targetUri)) {
            // The trimmed string is also what the route manager and the intent fallback receive.
            targetUri = targetUri.trim();
            WebViewHelper.IsStartH5WebView(context, targetUri);
        }

        RouteResponse routeResponse = PlatformService.getInstance(AppContextHolder.getContext()).getRouteManager()
                .invokeRouteJump(context, targetUri, bundle, callback);

        // Only status 404 takes the intent fallback; the instanceof test also rules out null.
        if (routeResponse instanceof RouteResponse && routeResponse.status == 404) {
            return startIntentUri(context, targetUri);
        }

        // Otherwise a null response gives false and any other response gives true.
        if (routeResponse == null || Boolean.FALSE.equals(routeResponse)) {
            return false;
        }

        return true;
    }

    private static boolean startIntentUri(Context context, String targetUri) {
        if (!WebViewUtil.isInSchemeWhiteList(targetUri)) {
            return false;
        }

        try {
            // URI_INTENT_SCHEME parses intent-style URIs. NEW_TASK lets the start work from a
            // context that is not an activity. A parse error or a missing target activity returns
            // false.
            Intent backIntent = Intent.parseUri(targetUri, Intent.URI_INTENT_SCHEME);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(backIntent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

}
