/*
 * Builds the request URLs for the user task, gold, sign-in and coin market calls: each getter
 * appends a fixed path to getApiBaseUrl(), which calls HostProvider.getHost() anew, adds a slash
 * and strips all whitespace. Nothing is cached here, so every URL uses whatever host HostProvider
 * gives at call time.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.play.app.BaseApp;

import java.util.regex.Pattern;

public class TaskApiUrls {
    public static String getApiBaseUrl() {
        return stripWhitespace(HostProvider.getHost() + "/");
    }

    // removes tabs, line breaks and any other whitespace
    public static String stripWhitespace(String url) {
        // Only the host part passes through here; the fixed paths appended afterwards are not
        // stripped. The \s* branch also matches empty runs, which replaceAll turns into nothing,
        // so the input "ab c\n/" becomes "abc/". A null or empty string is returned as given.
        return !TextUtils.isEmpty(url) ? Pattern.compile("\t|\r|\n|\\s*").matcher(url).replaceAll("") : url;
    }

    public static String getEventReportUrl() {
        return getApiBaseUrl() + "user-task/v1/event/report";
    }

    public static class TaskUrls {
        public static String getCoinMarketInfoUrl() {
            return TaskApiUrls.getApiBaseUrl() + "activity/market/apk/coinmarket/info";
        }

        public static String getMyGoldUrl() {
            return TaskApiUrls.getApiBaseUrl() + "user-task/v1/gold/my";
        }

        public static String getGoldDetailUrl() {
            return TaskApiUrls.getApiBaseUrl() + "user-task/v1/gold/detail";
        }

        public static String getSignInTurnUrl() {
            return TaskApiUrls.getApiBaseUrl() + "user-task/signIn/currentTurn";
        }

        public static String getSignInUrl() {
            return TaskApiUrls.getApiBaseUrl() + "user-task/signIn";
        }

        public static String getTaskCardUrl() {
            return TaskApiUrls.getApiBaseUrl() + "user-task/v1/task/query/task-card";
        }

        public static String getTaskRewardUrl() {
            return TaskApiUrls.getApiBaseUrl() + "user-task/v1/task/reward";
        }
    }
}
