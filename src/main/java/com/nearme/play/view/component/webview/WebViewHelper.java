/*
 * Static helpers for the web view layer: a deep-link flag setter, a lookup that maps an http URL's
 * path onto a local resource directory, and a check of a URL against a fixed domain pattern.
 * getNativeResFile relies on isInsideBase to keep the resolved file under the base directory.
 * isTrustedUrl compiles the pattern on every call and looks only at scheme and host.
 */
package com.nearme.play.view.component.webview;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class WebViewHelper {
    private static String BASE_NATIVE_RES_PATH = "";
    private static final int DIALOG_DOWNLOAD_PIC_WHEN_MOBILE = 2011;
    private static String FORUM_URL = "";
    public static final int STATE_GET_SCORE = 15001;
    public static final int STATE_GET_VIPLEVEL = 15002;
    public static final int STATE_GIFT_DOWNLOAD = 1504;
    private static final String TRUST_DOMAIN_PATTERN = "^http(s)?\\:\\/\\/(\\w+\\.)+(alpha\\.example|bravo\\.example|charlie\\.example|delta\\.example|echo\\.example|foxtrot\\.example|golf\\.example|hotel\\.example|india\\.example|india\\.example|juliet\\.example)$";
    private static Dialog downloadPicDialog;
    private static boolean isPicDownloading;
    /**
     * Read by getRequestIntercepterEnabled, which is true only when this is exactly 1; the
     * starting -1 reads as false.
     */
    private static int mUrlRequestFilterEnabled = -1;

    /**
     * Supplies empty bodies for cancel, repeat and start, so subclasses only need to write
     * onAnimationEnd.
     */
    public static abstract class AnimatorListenerWrapper implements Animator.AnimatorListener {
        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationCancel(Animator animator) {
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationRepeat(Animator animator) {
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animator) {
        }
    }

    public static void IsStartH5WebView(Context context, String url) {
        QGLog.d("DeepLink", "IsStartH5WebView:" + url);
        if (!TextUtils.isEmpty(url) && url.startsWith("oap://qg/game")) {
            PrefHelper.setSaveIsStartH5Webview(context, true);
        }
    }

    public static String getBaseNativeResPath() {
        return null;
    }

    public static InputStream getNativeResFile(String url, String baseNativePath) {
        InputStream inputStream = null;
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                URL uri = new URL(url);
                // The URL path is appended to the base as plain text, so segments such as .. are
                // resolved only later, in isInsideBase.
                File file = new File(baseNativePath + uri.getPath());
                if (!isInsideBase(file, baseNativePath)) {
                    return null;
                }
                if (file.exists()) {
                    inputStream = new FileInputStream(file);
                }
                return inputStream;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links: /data/res/../etc becomes /etc
     * and fails the /data/res/ prefix. An empty base counts as the filesystem root. Adding the
     * separator stops /data/resx from passing as inside /data/res.
     */
    private static boolean isInsideBase(File file, String baseNativePath) throws java.io.IOException {
        File base = new File(TextUtils.isEmpty(baseNativePath) ? File.separator : baseNativePath);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    public static boolean getRequestIntercepterEnabled() {
        return 1 == mUrlRequestFilterEnabled;
    }

    public static boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Pattern p = null;
        try {
            p = Pattern.compile(TRUST_DOMAIN_PATTERN);
        } catch (PatternSyntaxException pe) {
            pe.printStackTrace();
        }
        if (p == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String domain = uri.getScheme() + "://" + uri.getHost();
        Matcher m = p.matcher(domain);
        return m.matches();
    }
}
