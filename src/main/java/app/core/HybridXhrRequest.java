/*
 * Fetches a URL through a native bridge on behalf of a script-side XMLHttpRequest and reports the
 * outcome by evaluating XMLHttpRequest.setProperties with a JSON object holding the request id and
 * readyState 4. setUrl must run before send, since it stores the URL and clears the canceled flag;
 * the fetcher then calls onSuccess or onFailure. Those callbacks and a canceled send each remove
 * the request id from the JsBridge, and a canceled request gets no script call.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.common.util.StringBuilderCache;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridXhrRequest implements HybridDataCallback<String> {
	private HybridNativeBridge fetcher;
	private JsBridge callback;
	private int requestId;
	private String url;
	private boolean canceled;

	public HybridXhrRequest(HybridNativeBridge xhrFetcher, JsBridge callback, int requestId) {
		this.fetcher = xhrFetcher;
		this.callback = callback;
		this.requestId = requestId;
	}

	/**
	 * Failures carry a numeric status and statusText but no responseText; the finally block
	 * removes the request even when building the JSON throws.
	 */
	private void sendErrorState(int status, String error) {
		try {
			if (!canceled) {
				JSONObject object = new JSONObject();
				object.put("id", requestId);
				object.put("readyState", 4);
				object.put("status", status);
				object.put("statusText", error);

                StringBuilder sb = StringBuilderCache.obtain();
                sb.append("XMLHttpRequest.setProperties").append('(')
                        .append(object.toString()).append(')');

				this.callback.evaluateJs(sb.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			this.callback.removeRequest(this.requestId);
		}
	}

	private void sendSuccessState(String status, String responseText) {
		try {
			if (!canceled) {
				JSONObject object = new JSONObject();
				object.put("id", requestId);
				object.put("readyState", 4);
				object.put("statusText", status);
				object.put("responseText", responseText);

                StringBuilder sb = StringBuilderCache.obtain();
                sb.append("XMLHttpRequest.setProperties").append('(')
                        .append(object.toString()).append(')');

				this.callback.evaluateJs(sb.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			this.callback.removeRequest(requestId);
		}
	}

	@Override
	public void onFailure(String error) {
		this.callback.removeRequest(requestId);
		// A null or empty message is replaced with a fixed text so statusText is never blank.
		sendErrorState(500, TextUtils.isEmpty(error) ? "pageError response" : error);
	}

	public synchronized void cancel() {
		canceled = true;
	}

	@Override
	public void onSuccess(String responseText) {
		this.callback.removeRequest(requestId);
		// An empty body is reported as a 500 error rather than a success.
		if (!TextUtils.isEmpty(responseText)) {
			sendSuccessState("OK", responseText);
		} else {
			sendErrorState(500, "request pageError");
		}
	}

	public void setUrl(String url) {
		this.url = url;
		canceled = false;
	}

	public void send() {
		// URI.create throws IllegalArgumentException for a malformed URL before the try block, so
		// that exception reaches the caller.
		URI webresourceurl = URI.create(this.url);
		if (canceled) {
			this.callback.removeRequest(requestId);
		} else {
			try {
				this.fetcher.getHybridWebViewNetworkData(webresourceurl.toString(), this);
			} catch (Exception e) {
				sendErrorState(500, e.getMessage());
			}
		}
	}
}
