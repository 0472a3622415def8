/*
 * Performs one blocking HTTP GET for a splash request, parses a 200 body into a SplashDto through
 * the request's own parser, and records timing and outcome statistics for that call. fetch drives
 * the sequence: an optional interceptor module sees the request, its headers are copied onto the
 * connection, the body is buffered fully in memory, and buildStats summarizes the result.
 * Exceptions are caught and logged instead of thrown, so callers see null and can inspect getStats
 * for details.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.cdo.splash.domain.dto.SplashDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.module.util.LogHelper;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.platform.module.ModuleManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class SplashFetcher {

    /**
     * Null until the first fetch reaches its end; each later one that does replaces it.
     */
    Map<String, String> stats = null;

    public SplashFetcher() {
    }

    public Map<String, String> getStats() {
        return stats;
    }

    private void applyHeaders(URLConnection urlConnection, BaseRequest request) {
        Map<String, String> headers = request.getRequestHeader();
        if (headers != null) {
            Set<Entry<String, String>> entries = headers.entrySet();
            if (entries != null) {
                Entry<String, String> entry;
                // Every header is set: the update clause runs after each next(), so the entry read
                // in the body is applied before the next hasNext check.
                for (Iterator<Entry<String, String>> i = entries.iterator(); i.hasNext(); urlConnection.setRequestProperty(entry.getKey(), entry.getValue())) {
                    entry = i.next();
                }

            }
        }
    }

    private void closeQuietly(Closeable closeable) {
        // Null is ignored; runtime exceptions from close propagate, checked ones are swallowed.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception exception) {
        }
    }

    /**
     * Returns null, after logging, when no factory is registered or the value class cannot be
     * built through its accessible no-arg constructor.
     */
    public <T> T newModuleInstance(String name, Class<T> clazz) {
        T result = null;
        com.nearme.platform.module.ModuleManager.FactoryEntry fac = ModuleManager.getInstance().findModule(name, clazz);
        if (fac != null) {
            try {
                @SuppressWarnings("unchecked")
                T ret = (T) fac.getValueClass().newInstance();
                result = ret;
            } catch (Exception e) {
                LogHelper.logError("module", "ModuleManager findModule " + name + " getValueClazz newInstance Exception:" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            LogHelper.logError("module", "ModuleManager findModule return null, key:" + name + " type:" + clazz);
        }
        return result;
    }

    private Map<String, String> buildStats(String url, long startTime, long durTime, int statusCode, Exception e, String reqId) {
        HashMap<String, String> statsData = new HashMap<String, String>();
        statsData.put("gc29", url);
        statsData.put("gc31", String.valueOf(startTime));
        statsData.put("gc28", String.valueOf(durTime));
        statsData.put("gc26", String.valueOf(statusCode));
        if (e != null) {
            statsData.put("remark", e.getMessage());
        }
        if (!TextUtils.isEmpty(reqId)) {
            statsData.put("reqId", reqId);
        }
        // 无异常且状态码为 0 或在 [200, 400) 之间时视为成功
        boolean isFailed = !(e == null && (statusCode == 0 || (statusCode >= 200 && statusCode < 400)));
        // A failure of the network-type lookup is only printed, which leaves that entry out of the
        // map.
        try {
            // 增加网络状态数据
            statsData.put("gc27", NetworkUtil.getNetworkType(AppContextHolder.getAppContext()).getName());
            // The reqId test cannot change the outcome; the warning is logged exactly when
            // isFailed is true.
            if ((!TextUtils.isEmpty(reqId) || isFailed) && isFailed) {
                String message = e != null ? e.getMessage() : "null";
                SplashLog.warn("splash", new StringBuilder(url).append("#failed#").append(statusCode)
                        .append("#").append(message).toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return statsData;
    }

    private SplashDto parseSplash(BaseRequest request, NetworkResponse response) {
        return (SplashDto) request.parseNetworkResponse(response);
    }

    public SplashDto fetch(BaseRequest request) {
        SplashDto result = null;
        long current = System.currentTimeMillis();
        int statusCode = 0;
        Exception ex = null;
        String reqId = null;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {
            URLConnection con = new URL(request.getUrl()).openConnection();
            urlConnection = (HttpURLConnection) con;
            // The interceptor sees the request before its headers are copied onto the connection.
            RequestInterceptor headerInitInterceptor = newModuleInstance("HeaderInitInterceptor", RequestInterceptor.class);
            if (headerInitInterceptor != null) {
                headerInitInterceptor.preIntercept(request);
            }
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("GET");
            // The connect phase and each read are bounded here: 30000 ms, i.e. 30 s.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            applyHeaders(urlConnection, request);
            urlConnection.connect();
            int code = urlConnection.getResponseCode();
            statusCode = code;
            // Only a 200 body is read and parsed; any other code leaves result null but is still
            // recorded as the status in stats.
            if(code == HttpURLConnection.HTTP_OK){
                inputStream = urlConnection.getInputStream();
                if(inputStream == null){
                    return null;
                }
                NetworkResponse response = new NetworkResponse();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks until end of stream, buffering the whole body in
                // memory.
                byte[] bytes = new byte[1024];
                int len ;
                while((len = inputStream.read(bytes)) != -1){
                    byteArrayOutputStream.write(bytes, 0, len);
                }
                byte[] dataByte= byteArrayOutputStream.toByteArray();
                closeQuietly(inputStream);
                byteArrayOutputStream.close();
                response.statusCode = HttpURLConnection.HTTP_OK;
                response.updateBytes(dataByte);

                result =  parseSplash(request,response);
            }
            // Read after the body, and only when nothing earlier threw; it feeds the stats map.
            reqId = urlConnection.getHeaderField("reqId");

        } catch (Exception e) {
            // Exceptions are recorded for stats instead of thrown; the method then returns
            // whatever result was set before the failure.
            ex = e;
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early null return, so the stream and connection
            // are released.
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // Duration in milliseconds from before the connection opened until after it was released.
        long durTime = System.currentTimeMillis() - current;
        stats = buildStats(request.getUrl(), current, durTime, statusCode, ex, reqId);
        return result;
    }
}
