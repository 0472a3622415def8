package app.core;

import android.content.Context;

import com.nearme.transaction.BaseTransation;
import com.nearme.transaction.TransactionListener;
import com.nearme.transaction.TransactionManager;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Starts the splash loads of a session (network source 1, cached source 2) and the ad tracking
 * requests, each as a transaction whose results reach the given listener.
 */
public class SplashCache {

    /**
     * Starts the network load for the session; false when it could not be started.
     */
    public static boolean prepare(Context context, SplashHandler session) {
        return start(context, 1, session) != 0;
    }

    public static void readCache(Context context, TransactionListener<SplashInfo> listener) {
        start(context, 2, listener);
    }

    private static int start(Context context, int source, TransactionListener<SplashInfo> listener) {
        SplashLoadTransaction transaction = new SplashLoadTransaction(source);
        transaction.setContext(context);
        transaction.setListener(listener);
        return TransactionManager.getInstance().startTransaction(transaction);
    }

    /**
     * GETs a tracking URL: success carries the URL and the response code, failure the URL.
     */
    public static void requestUrl(final String url, TransactionListener<NamedCount> listener) {
        BaseTransation<NamedCount> transaction = new BaseTransation<NamedCount>() {
            @Override
            protected NamedCount onTask() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    NamedCount result = new NamedCount(url, connection.getResponseCode());
                    notifySuccess(result, 1);
                    return result;
                } catch (Exception e) {
                    notifyFailed(0, url);
                    return null;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        };
        transaction.setListener(listener);
        TransactionManager.getInstance().startTransaction(transaction);
    }
}
