/*
 * Adds a transparent, full-size WebView that shows the vConsole page, plus a small toggle button
 * at the bottom right of a parent layout. The WebView starts shifted down by the screen height,
 * and each button press flips consoleVisible and animates the shift between that height and 0.
 * When the page finishes loading, logs fetched from native code are run as JavaScript and then an
 * optional callback runs. While the console is shown, a layout listener shrinks the WebView when
 * the soft keyboard takes over more than a quarter of the root view's height.
 */
package com.nearme.instant.game;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.Utils;

public class WebConsole {

    private WebView webView;

    private AppCompatButton toggleButton;

    private RelativeLayout.LayoutParams webViewParams;

    /**
     * Real display height in pixels, used as both the hidden offset and the animation distance; it
     * is -1 until the constructor reads it.
     */
    private int screenHeight = -1;

    /**
     * Height last applied to the WebView by adjustForKeyboard; it is compared with the newly
     * measured frame height so repeated layouts are skipped.
     */
    private int lastVisibleHeight = -1;

    private boolean consoleVisible = false;

    private Runnable pageLoadedCallback;

    /**
     * From API 17 on, real metrics include the system bars, so the height is the full screen;
     * older versions fall back to getMetrics.
     */
    private void readScreenHeight(Context context) {
        WindowManager window = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics =  new DisplayMetrics();

        Display display =  window.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }

        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * heightDiff is the root height minus the visible frame, and anything above a quarter of the
     * root counts as a keyboard. For example, a root of 2000 and a visible frame of 1200 give 800
     * > 500, so the WebView is set to 1200 px.
     */
    private void adjustForKeyboard() {
        Rect r = new Rect();
        webView.getRootView().getWindowVisibleDisplayFrame(r);
        int newVisibleHeight = r.bottom - r.top;

        if (newVisibleHeight != lastVisibleHeight) {
            int oldHeight = webViewParams.height;
            // 可见区域变化 -> 键盘隐藏或显示
            int heightDiff = webView.getRootView().getHeight() - newVisibleHeight;

            if (heightDiff > webView.getRootView().getHeight() / 4) {
                // 键盘弹出，调整 WebView 高度
                int  height = webView.getRootView().getHeight();
                webViewParams.height = height - heightDiff;
            } else {
                // 键盘隐藏，恢复 WebView 高度
                webViewParams.height = webView.getRootView().getHeight();
            }
            // A relayout is requested only on an actual change, since this runs from a global
            // layout listener and each request causes another layout pass.
            if (webViewParams.height != oldHeight) {
                webView.requestLayout();
            }
            lastVisibleHeight = webViewParams.height;
        }
    }

    /**
     * Both views are raised above content added later. Showing runs the value from 1 to 0, which
     * moves the translation from screenHeight to 0, and hiding runs the reverse.
     */
    private void toggleConsole() {
        webView.bringToFront();
        toggleButton.bringToFront();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        if (consoleVisible) {
            animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float translationY = value * screenHeight;
                webView.setTranslationY(translationY);
                webView.requestLayout();
            }
        });
        animator.start();
    }

    public WebConsole(Context context, ViewGroup parent) {
        // Views use the ElrarixActivity context. The context argument is only used for density.
        readScreenHeight(ElrarixActivity.getContext());

        webView = new WebView(ElrarixActivity.getContext());

        parent.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(0x00FFFFFF);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                injectLogs();

                // handle console related operations just after page has been loaded completely
                if (pageLoadedCallback != null) {
                    pageLoadedCallback.run();
                }
            }
        });
        // The console starts hidden by being shifted one screen height down instead of by changing
        // its visibility.
        webView.setTranslationY(screenHeight);
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!consoleVisible) {
                    return;
                }

                adjustForKeyboard();
                // 可见高度恢复为屏幕高度时，再次隐藏虚拟按键
                if (screenHeight == lastVisibleHeight) {
                    Utils.hideVirtualButton();
                }
            }
        });

        // The cast holds because the WebView was added with RelativeLayout.LayoutParams above;
        // adjustForKeyboard edits this same object.
        webViewParams = (RelativeLayout.LayoutParams)webView.getLayoutParams();

        toggleButton = new AppCompatButton(ElrarixActivity.getContext());
        toggleButton.setTextColor(Color.WHITE);
        toggleButton.setText("vConsole");
        toggleButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        try {
            // A null core path loads the page from the app's assets, and any other path loads it
            // from the assets folder of the core package; a failure is only printed.
            String corePackagePath = GameHandle.getInstance().getCorePackagePath();
            if (corePackagePath == null) {
                webView.loadUrl("file:///android_asset/vConsole.html");
            } else {
                webView.loadUrl("file:///" + corePackagePath + "/assets/vConsole.html");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // ResourceManager must already be initialised and configured here, because getDrawable
            // reads its resources.
            toggleButton.setBackground(ResourceManager.getInstance().getDrawable("runtime_console_btn_bg"));
        }

        // 添加按钮点击事件
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consoleVisible = !consoleVisible;
                toggleConsole();
            }
        });

        float scale = context.getResources().getDisplayMetrics().density;

        // For example, density 3 gives 39 px horizontal and 18 px vertical padding, and these
        // values are reused as the button margins.
        int paddingHorizontal = (int)(13 * scale);
        int paddingVertical = (int)(6 * scale);
        toggleButton.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // 按钮布局
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.bottomMargin = paddingVertical;  // 底部边距
        params.rightMargin = paddingHorizontal; // 右侧边距
        parent.addView(toggleButton, params);
    }

    /**
     * Each native log string is executed as a script, through a javascript: URL before API 19 and
     * through evaluateJavascript from 19 on; a null or empty array does nothing.
     */
    public void injectLogs() {
        String[] logs = JNI.nativeGetLogs();
        if (logs == null || logs.length < 1) {
            return;
        }

        for (String log : logs) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.loadUrl("javascript:" + log);
            } else {
                webView.evaluateJavascript(log, null);
            }
        }
    }

    public void setPageLoadedCallback(Runnable pageLoadedCallback) {
        this.pageLoadedCallback = pageLoadedCallback;
    }

    /**
     * GONE removes both views from layout, while the slide position and consoleVisible stay as
     * they are.
     */
    public void setVisible(boolean isvisble) {
        webView.setVisibility(isvisble ? View.VISIBLE : View.GONE);
        toggleButton.setVisibility(isvisble ? View.VISIBLE : View.GONE);
    }
}
