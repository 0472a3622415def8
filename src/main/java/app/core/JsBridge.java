/*
 * Connects one WebView page to native code. The constructor registers three JavaScript interface
 * objects, named "android", "user" and "hijack". transform parses a method-call string from the
 * page and dispatches it, and only getEnv produces a value. The enabled flag gates that dispatch
 * and is pushed to every sub-bridge by setEnabled. Page XHR calls are tracked by page-chosen id in
 * a shared SparseArray. "open" must come before "send" for the same id, and release cancels
 * whatever is still held.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.heytap.tbl.webkit.WebView;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.DeviceUtil2;
import com.nearme.common.util.NetworkUtil;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge implements StringTransform
{
  /**
   * Passed to every HybridHelper action and to the sub-bridges built in registerInterfaces.
   */
  private HybridNativeBridge context;
  private WebEventChannel pageHost;
  private EarnBridge earnBridge;
  private WebHtmlChecker hijackBridge;
  /**
   * Starts false. While false, transform dispatches nothing and returns "". The value is also
   * forwarded to HybridHelper calls.
   */
  private boolean enabled = false;
  private WebJsBridge androidBridge;
  private UserJsBridge userBridge;
  private WebView webView;
  /**
   * Keyed by the id the page supplies. openRequest and release lock on this object while changing
   * it.
   */
  private final SparseArray<HybridXhrRequest> requests = new SparseArray<>();

  public JsBridge(HybridNativeBridge paramHybridNativeBridge, WebView paramWebView, WebEventChannel paramEventView)
  {
    this.context = paramHybridNativeBridge;
    this.webView = paramWebView;
    this.pageHost = paramEventView;
    // Runs last because the sub-bridges are built from context, webView and pageHost, which must
    // already be assigned.
    registerInterfaces();
  }

  /**
   * Picks a value by the case-insensitive "key" argument. For example, {"key":"MODEL"} returns
   * Build.MODEL URL-encoded as UTF-8, so spaces become "+". Unknown keys return "", and a thrown
   * error is printed and falls through to envValue.
   */
  private String getEnvValue(JSONObject paramJSONObject)
  {
    String envValue = "";
    try
    {
      String key = paramJSONObject.getString("key");
      if ("model".equalsIgnoreCase(key))
      {
        envValue = URLEncoder.encode(Build.MODEL, "UTF-8");
        return envValue;
      }
      if ("imei".equalsIgnoreCase(key))
      {
        envValue = DeviceUtil.getImei(AppContextHolder.getAppContext());
        return HybridHelper.callSimpleAction(this.context, "get_imei", this.enabled);
      }
      if ("network".equalsIgnoreCase(key))
      {
        return NetworkUtil.getCurrentNetworkState(AppContextHolder.getAppContext()).getName();
      }
      if ("apkversion".equalsIgnoreCase(key))
      {
        return String.valueOf(AppContextHolder.getAppVersionCode(AppContextHolder.getAppContext()));
      }
      if ("userId".equalsIgnoreCase(key))
      {
        return HybridHelper.callSimpleAction(this.context, "account_get_userid", this.enabled);
      }
      if ("isLogin".equalsIgnoreCase(key))
      {
        return this.earnBridge.isLoggedIn();
      }
      if ("url".equalsIgnoreCase(key))
      {
        // The optional "name" argument is null when absent and goes to tool_baseurl as its fourth
        // argument.
        String name = paramJSONObject.optString("name", null);
        return HybridHelper.callAction(this.context, "tool_baseurl", null, name, null, null, null, this.enabled);
      }
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return envValue;
  }

  private void registerInterfaces()
  {
    // Must be built before androidBridge, which receives it.
    this.earnBridge = new EarnBridge(this.context, this.webView, this.pageHost);
    this.androidBridge = new WebJsBridge(this.context, this.earnBridge);
    this.userBridge = new UserJsBridge(this.context);
    this.hijackBridge = new WebHtmlChecker()
    {
      @Override
      public void onHtmlChecked(String paramAnonymousString1, String paramAnonymousString2, String paramAnonymousString3, boolean paramAnonymousBoolean)
      {
        // Reports with the checker's own boolean rather than enabled. The third string is passed
        // before the second.
        HybridHelper.callAction(JsBridge.this.context, "tool_stat_h5_exception", null, paramAnonymousString1, paramAnonymousString3, paramAnonymousString2, null, paramAnonymousBoolean);
      }
    };
    this.webView.addJavascriptInterface(this.androidBridge, "android");
    this.webView.addJavascriptInterface(this.userBridge, "user");
    this.webView.addJavascriptInterface(this.hijackBridge, "hijack");
  }

  /**
   * Reusing an id cancels the previous request and replaces it. The new request only gets its URL
   * here; nothing is sent until "send". A missing "id" or "url" is printed and nothing is stored.
   */
  private void openRequest(JSONObject paramJSONObject)
  {
    try
    {
      int i = paramJSONObject.getInt("id");
      String url = paramJSONObject.getString("url");
      HybridXhrRequest localHybridXhrRequest = this.requests.get(i);
      if (localHybridXhrRequest != null) {
        localHybridXhrRequest.cancel();
      }
      localHybridXhrRequest = new HybridXhrRequest(this.context, this, i);
      synchronized (this.requests)
      {
        this.requests.put(i, localHybridXhrRequest);
      }
      localHybridXhrRequest.setUrl(url);
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }

  private void postCaptchaData(JSONObject paramJSONObject)
  {
    HybridHelper.callAction(this.context, "post_captcha_data", null, null, null, null, paramJSONObject, this.enabled);
  }

  @Override
  public String transform(String paramString)
  {
    // Only the getEnv branch assigns result, so every other method returns "".
    String result = null;
    if ((!TextUtils.isEmpty(paramString)) && (this.enabled))
    {
      try
      {
        MethodCall localMethodCall = new MethodCall(paramString);
        paramString = localMethodCall.getMethodName();
        if ("getEnv".equals(paramString))
        {
          result = getEnvValue(localMethodCall.getArgs());
        }
        else if ("jump2EarnBeanActivity".equals(paramString))
        {
          this.earnBridge.jumpToEarnBeanActivity();
        }
        else if ("setExchangeGiftResult".equals(paramString))
        {
          this.earnBridge.setExchangeGiftResult(localMethodCall.getArgs());
        }
        else if ("setExchangeGiftDialog".equals(paramString))
        {
          this.earnBridge.setExchangeGiftDialog(localMethodCall.getArgs());
        }
        else if ("open".equals(paramString))
        {
          openRequest(localMethodCall.getArgs());
        }
        else if ("send".equals(paramString))
        {
          sendRequest(localMethodCall.getArgs());
        }
        else if ("postCaptchaData".equals(paramString))
        {
          postCaptchaData(localMethodCall.getArgs());
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    // A null result, or the literal string "null", becomes "". For example, getEnv with an unknown
    // key returns "".
    return "null".equals(result) || result == null ? "" : result;
  }

  /**
   * For example, "cb(1)" loads "javascript:cb(1)". Calls off the main thread are posted to it,
   * since Android requires WebView methods to run on the UI thread.
   */
  public void evaluateJs(String paramString)
  {
    final String url = "javascript:" + paramString;
    if (DeviceUtil2.isMainThread()) {
      this.webView.loadUrl(url);
    } else {
      AsyncThreadUtils.runOnMainThread(new Runnable()
      {
        @Override
        public void run()
        {
          JsBridge.this.webView.loadUrl(url);
        }
      });
    }
  }

  public void notifyPageReady()
  {
    this.pageHost.onPageReady();
  }

  /**
   * Cancels the page's open requests and drops its event subscriptions.
   */
  public void release()
  {
    // Cancels every held request under the lock, then empties the map, so a concurrent openRequest
    // cannot slip an entry in between.
    synchronized (this.requests)
    {
      for (int i = 0; i < this.requests.size(); i++) {
        this.requests.valueAt(i).cancel();
      }
      this.requests.clear();
    }
    this.pageHost.release();
  }

  public void removeRequest(int paramInt)
  {
    // An id that is not present is ignored.
    this.requests.remove(paramInt);
  }

  /**
   * Looks up the request stored by openRequest for this id. Unknown ids are silently ignored.
   */
  public void sendRequest(JSONObject paramJSONObject)
  {
    try
    {
      HybridXhrRequest localHybridXhrRequest = this.requests.get(paramJSONObject.getInt("id"));
      if (localHybridXhrRequest != null) {
        localHybridXhrRequest.send();
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }

  public void setEnabled(boolean paramBoolean)
  {
    // Forwarded to all four sub-bridges, so one call switches the whole page bridge on or off.
    this.enabled = paramBoolean;
    this.earnBridge.setEnabled(this.enabled);
    this.androidBridge.setTrusted(this.enabled);
    this.userBridge.setProgressEnabled(this.enabled);
    this.hijackBridge.setReportErrors(this.enabled);
  }
}
