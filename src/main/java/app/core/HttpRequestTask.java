/*
 * Runs one HTTP request on an AsyncTask and reports it through a UCRequestCallBack. onReqStart is
 * called before the work, onReqLoading runs on the background thread to turn the response bytes
 * into a UCBaseResult, and onReqFinish receives that result afterwards. GET requests send the
 * params map through UCHttpHelper; other methods also take a key from the first execute argument.
 * Any exception in the background step is logged and yields a null result.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.usercenter.accountsdk.http.UCBaseResult;
import com.heytap.usercenter.accountsdk.http.UCHttpHelper;
import com.heytap.usercenter.accountsdk.http.UCRequestCallBack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

@Deprecated
public class HttpRequestTask extends AsyncTask {

    /**
     * Changed in doInBackground, where HeaderHelper headers are merged into it, so the caller's
     * map gains those entries.
     */
    public Map<String, String> params;
    public Context context;
    public String url = "";
    public String method;
    public final UCRequestCallBack callback;

    public HttpRequestTask(Context mContext, String method, UCRequestCallBack callBack, String url, Map<String, String> params) {
        this.callback = callBack;
        this.url = url;
        this.context = mContext;
        this.params = params;
        this.method = method;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // The execute arguments must be Strings; only the non-GET branch reads them, and it needs
        // at least one.
        String[] urls = (String[]) objects;
        UCBaseResult responese = null;
        try {
            byte[] responseByte = null;
            // Headers and request params share one map, so a header key overwrites a param of the
            // same name.
            params.putAll(HeaderHelper.getHeaders(context.getApplicationContext()));

            if ("GET".equalsIgnoreCase(method)) {
                String urlPath = url;
                Map<String, String> propertyParams = params;

                // An empty url skips the request and leaves responseByte null for the callback.
                if (!TextUtils.isEmpty(urlPath)) {
                    HttpURLConnection conn = UCHttpHelper.a("GET", urlPath, propertyParams);
                    if (conn != null) {
                        responseByte = UCHttpHelper.a(conn);
                    }
                }

            } else {
                String paramsKey = urls[0];
                responseByte = UCHttpHelper.b(url, paramsKey, params);
            }
            // The callback parses even a null body; without a callback the result stays null.
            if (callback != null) {
                responese = (UCBaseResult) callback.onReqLoading(responseByte);
            }
        } catch (IllegalStateException e) {
            String errorMsg = "UCHttpTask doInBackground exception: " + e.getMessage();
            Log.e("HttpRequestTask", errorMsg, e);
        } catch (IOException e) {
            String errorMsg = "UCHttpTask doInBackground exception: " + e.getMessage();
            Log.e("HttpRequestTask", errorMsg, e);
        } catch (Exception e) {
            String errorMsg = "UCHttpTask doInBackground exception: " + e.getMessage();
            Log.e("HttpRequestTask", errorMsg, e);
        }
        return responese;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    /**
     * Runs on the main thread, and gets null whenever the background step failed or no callback
     * parsed a result.
     */
    @Override
    public void onPostExecute(Object o) {
        UCBaseResult result = (UCBaseResult) o;
        super.onPostExecute(result);
        if (callback != null) {
            this.callback.onReqFinish(result);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            this.callback.onReqStart();
        }
    }
}
