/*
 * Native UI handlers for a web container page. They drive the hosting IWebViewContent (loading
 * view, progress, title, error page), close the activity, run a file or photo picker and forward
 * shake events to JavaScript. Picking is a two-step exchange: onOpenFilechooser stores the page's
 * WebPlusCallback and starts a chooser or the camera. The activity must then pass its
 * onActivityResult and onRequestPermissionsResult calls on to fileChooserCallback and
 * onRequestPermissionsResult, which answer the callback with a Uri or null. View updates are
 * posted through AsyncThreadUtils.runOnMainThread.
 */
package com.nearme.play.view.component.webview.nativeapi;

import app.core.HybridHelper;
import app.core.AsyncThreadUtils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.CameraUtils;
import com.nearme.play.common.util.DialogFactory;
import com.nearme.play.common.util.UriUtil;
import com.nearme.play.view.component.webview.IWebViewContent;
import com.nearme.play.view.component.webview.ShakeListener;
import com.nearme.play.view.component.webview.WebContentUiParams;
import com.nearme.webplus.WebPlusCallback;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 网页容器UI API
 */
public class UIApi {
    /**
     * Request code for the document and gallery pickers; the camera uses the next code, 17, so
     * fileChooserCallback can tell the two results apart.
     */
    private static final int FILECHOOSER_RESULTCODE = 16;
    private static final int CAMERACHOOSER_RESULTCODE = FILECHOOSER_RESULTCODE + 1;
    private final WeakReference<Activity> mActivityRef;
    private final Context mAppContext;
    private final WebContentUiParams mUiParams;
    private final IWebViewContent mWebViewContent;
    /**
     * Set by onOpenFilechooser and answered by fileChooserCallback or the dialog's cancel
     * listener; while it is null, activity results are ignored.
     */
    private WebPlusCallback mFileChooserCb;
    /**
     * Path of the file the camera is expected to write; set when a capture starts and cleared once
     * the camera result or a cancel is handled.
     */
    private String mFileChoosePicPath;
    /**
     * Whether the page has enabled shake detection; startShake resumes the sensor only when this
     * is true.
     */
    private boolean mIsListenerShake = false;

    private ShakeListener mShakeListener;

    public UIApi(Activity activity, IWebViewContent webContentSwitcher, WebContentUiParams uiParams) {
        mActivityRef = new WeakReference<Activity>(activity);
        mAppContext = activity.getApplicationContext();
        mWebViewContent = webContentSwitcher;
        mUiParams = uiParams;
        initShakeListener();
    }

    private void initShakeListener() {
        mShakeListener = new ShakeListener(mAppContext);
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                // Without a WebView the shake is dropped; otherwise it is delivered by loading a
                // javascript: URL that calls JSBridge.onShake in the page.
                if (mWebViewContent == null || mWebViewContent.getWebView() == null) {
                    return;
                }
                //回调给js摇一摇事件
                mWebViewContent.getWebView().loadUrl("javascript:JSBridge.onShake()");
            }
        });
    }

    /**
     * 关闭当前页面
     */
    public void closePage() {
        Activity activity = mActivityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 隐藏进度条（包括普通加载中样式和进度条样式）
     */
    public void dimissProgressbar() {
        AsyncThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Style 1 is hidden by showing the content view, style 2 by completing the bar at
                // 100; any other style has nothing to hide.
                switch (mUiParams.loadingStyle) {
                    case 1:
                        mWebViewContent.showContentView();
                        break;
                    case 2:
                        mWebViewContent.setLoadingProgress(100);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * activity回调中，需调用此函数，用于H5响应文件选择操作
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        intent
     */
    public void fileChooserCallback(int requestCode, int resultCode, Intent data) {
        if (mFileChooserCb == null) {
            return;
        }
        try {
            Uri result = null;
            // A cancelled pick or a missing result Intent answers the page with null.
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == data || resultCode != Activity.RESULT_OK) {
                    result = null;
                } else {
                    result = data.getData();
                }
                mFileChooserCb.onResult(result);
            } else if (requestCode == CAMERACHOOSER_RESULTCODE && !TextUtils.isEmpty(mFileChoosePicPath)) {
                if (new File(mFileChoosePicPath).exists()) {
                    result = UriUtil.getFileUri(mAppContext, mFileChoosePicPath);
                    mFileChooserCb.onResult(result);
                } else {
                    mFileChooserCb.onResult(null);
                }
                // Clearing the path stops a later camera result from reusing a stale file.
                mFileChoosePicPath = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏普通加载中样式
     */
    public void hideLoading() {
        AsyncThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mWebViewContent.showContentView();
            }
        });
    }

    /**
     * 打开文件选择器响应
     *
     * @param jsonObject 含目标对象
     */
    public void onOpenFilechooser(JSONObject jsonObject) {
        final Activity activity = mActivityRef.get();
        if (null == activity) {
            return;
        }
        // Replaces any earlier callback, so only the latest chooser request gets answered.
        mFileChooserCb = (WebPlusCallback) JSONHelper.getTargetOriginal(jsonObject);
        NearAlertDialog.Builder builder = new NearAlertDialog.Builder(activity);
        builder.setTitle(R.string.common_title_pick_picture);
        builder.setItems(R.array.dialog_options_pick_picture,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Items 0 and 1 open any file or any video through ACTION_GET_CONTENT,
                        // item 2 picks from external images, and item 3 takes a photo; items 0 to
                        // 2 share request code 16.
                        if (which == 0) {
                            Intent i = new Intent();
                            i.setType("*/*");
                            i.setAction(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            activity.startActivityForResult(i, FILECHOOSER_RESULTCODE);
                        } else if (which == 1) {
                            Intent i = new Intent();
                            i.setType("video/*");
                            i.setAction(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            activity.startActivityForResult(i, FILECHOOSER_RESULTCODE);
                        } else if (which == 2) {
                            // ACTION_PICK may have no handler, so ActivityNotFoundException is
                            // caught; the callback then stays set.
                            Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            try {
                                activity.startActivityForResult(it, FILECHOOSER_RESULTCODE);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (which == 3) {
                            // The returned path is kept so fileChooserCallback can find the photo.
                            mFileChoosePicPath = CameraUtils.takePhoto(activity, CAMERACHOOSER_RESULTCODE);
                        }
                    }
                });
        // Back key or an outside touch cancels the dialog, and the page is answered with null.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != mFileChooserCb) {
                    mFileChooserCb.onResult(null);
                    mFileChoosePicPath = null;
                }
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 显示加载失败页面
     *
     * @param jsonObject 含url、重试地址和目标对象
     */
    public void onPageError(JSONObject jsonObject) {
        // showNoData runs on the calling thread, while the retry listener is posted to the main
        // thread with the url, the retry url from the id field and the callback.
        mWebViewContent.showNoData();
        final String url = JSONHelper.getUrlStr(jsonObject);
        final String tempUrl = JSONHelper.getIDStr(jsonObject);
        final WebPlusCallback wCb = (WebPlusCallback) JSONHelper.getTargetOriginal(jsonObject);
        AsyncThreadUtils.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                mWebViewContent.initPageViewOnRetryClickListener(url, tempUrl, wCb);
            }
        });
    }

    /**
     * 浏览器处理进度条相关
     *
     * @param jsonObject {
     *                   newProgress:0-100  当前网页加载的进度
     *                   }
     */
    public void onProgressbarChanged(JSONObject jsonObject) {
        if (mUiParams.loadingStyle == 2) {
            // The progress, 0 to 100, travels in the id field; other loading styles ignore it.
            int newProgress = JSONHelper.getIDInt(jsonObject);
            mWebViewContent.setLoadingProgress(newProgress);
        }
    }

    /**
     * 浏览器代理标题
     *
     * @param jsonObject {
     *                   title:网页标题
     *                   }
     */
    public void onReceivedTitle(JSONObject jsonObject) {
        if (mUiParams.useH5Title) {
            // The title travels in the id field; a null title leaves the current text unchanged.
            String title = JSONHelper.getIDStr(jsonObject);
            if (title != null) {
                mWebViewContent.setTitleText(title);
            }
        }
    }

    /**
     * 动态权限结果
     *
     * @param requestCode  动态权限请求码
     * @param permissions  请求的权限
     * @param grantResults 授权结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Activity activity = mActivityRef.get();
        if (null == activity) {
            return;
        }
        // Handles request code 100 only, checks only the first grant result, and ignores an empty
        // result array.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mFileChoosePicPath = CameraUtils.startCapture(activity,  CAMERACHOOSER_RESULTCODE);
            } else {
                // When no rationale would be shown after a denial, a toast about the camera
                // permission is shown instead.
                if (mActivityRef.get() != null && !ActivityCompat.shouldShowRequestPermissionRationale(mActivityRef.get(),  Manifest.permission.CAMERA)) {
                    DialogFactory.showPermissionToast(mActivityRef.get(),mActivityRef.get().getString(R.string.permission_camera));
                }
            }
        }
    }

    public void showLoading() {
        AsyncThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mWebViewContent.showLoading();
            }
        });
    }

    public void startShake() {
        // Resumes sensing only if the page turned shake listening on.
        if (mIsListenerShake) {
            mShakeListener.start();
        }
    }

    public void startShakeListener() {
        // Sets the flag and starts the sensor; stopShakeListener clears the flag as well as
        // stopping.
        mIsListenerShake = true;
        mShakeListener.start();
    }

    public void stopShake() {
        // Stops the sensor but keeps the flag, so a later startShake resumes it.
        mShakeListener.stop();
    }

    public void stopShakeListener() {
        mIsListenerShake = false;
        mShakeListener.stop();
    }
}
