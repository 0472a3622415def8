package app.core;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;



import java.util.Map;

public abstract class WebHtmlChecker {
    private boolean reportErrors = false;

    /**
     * Exposed to page JavaScript.
     */
    @JavascriptInterface
    public void checkHtml(String url, String html) {
        Map<?, ?> params = UrlUtils.getQueryParams(url);
        final String md5 = (String) params.get("md5");
        // Without an md5 query parameter nothing is checked and onHtmlChecked is not called.
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        String checkResult = "WEB_EXCEPTION_NOERROR";
        if (html == null) {
            checkResult = "WEB_EXCEPTION_NOBODY";
        } else {
            // "&nbsp;" becomes a space and CR/LF are removed before hashing, so the expected md5
            // must be computed over text normalised the same way.
            String newMd5 = Md5Util.md5Hex(html.replaceAll("&nbsp;", " ").replaceAll("\r|\n", ""));
            if (!md5.equals(newMd5)) {
                checkResult = "WEB_EXCEPTION_BODYCHANGED";
            }
        }
        onHtmlChecked(url, checkResult, md5, reportErrors);
    }

    public void setReportErrors(boolean report) {
        reportErrors = report;
    }

    public abstract void onHtmlChecked(String url, String result, String md5, boolean report);
}
