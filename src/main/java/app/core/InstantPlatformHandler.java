/*
 * Makes sure an APK for the instant platform is on disk and opens the system installer for it.
 * startDownload works on a background thread: it picks a directory, installs at once if a file
 * with the versioned name already exists and its MD5 matches, and otherwise deletes that file and,
 * on the main thread, enqueues an okdownload task and creates a spinner dialog. The inner listener
 * turns download callbacks into onDownloadProgress percentages and onDownloadEnd results (0
 * success, 10 failure); these update or dismiss the dialog, and on success installApk checks the
 * MD5 again before sending the install intent. filePath, progressDialog and downloadTask are
 * shared state written by startDownload and read by the callbacks.
 */
package app.core;

import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.SpeedCalculator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.heytap.nearx.uikit.widget.dialog.NearProgressSpinnerDialog;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 检测目录中是否有下载好的Apk,如果有验证MD5，开始安装；否则下载后安装
 */
public class InstantPlatformHandler {

    /**
     * Used to build the dialog and the FileProvider URI and to start the installer activity.
     */
    private Context context;
    /**
     * Full APK path set in startDownload; installApk and the log lines read it, so it is empty
     * until a download starts.
     */
    private String filePath = "";
    private NearProgressSpinnerDialog progressDialog;
    /**
     * Kept so the dialog's listener can cancel the running download.
     */
    private DownloadTask downloadTask;

    public InstantPlatformHandler(Context context){
        this.context = context;
    }

    /**
     * Tracks bytes received and total size to turn okdownload callbacks into a 0–99 percentage for
     * the owner.
     */
    class DownloadListener2 extends DownloadListener4WithSpeed {
        InstantPlatformHandler owner;

        long offset = 0;
        /**
         * Starts at 1 so a progress callback before infoReady can never divide by zero.
         */
        long length = 1;

        public DownloadListener2(InstantPlatformHandler platformHandler) {
            this.owner = platformHandler;
        }

        @Override
        public void taskStart(DownloadTask task) {
            // Opens the spinner dialog when okdownload reports the task has started.
            progressDialog.show();
        }

        /**
         * 任务结束时回调，下载失败时删除已下载的文件。
         * @param task 下载任务
         * @param endCause 下载结束的原因，COMPLETED 表示下载完成
         * @param realCause 异常
         */
        @Override
        public void taskEnd(DownloadTask task, EndCause endCause, Exception realCause, SpeedCalculator model) {
            QGLog.debug("download", "taskEnd " );

            // Only a COMPLETED end reports success (0) and leads to installation.
            if(endCause == EndCause.COMPLETED){
                owner.onDownloadEnd(0);
            }else{
                // Any cause other than COMPLETED reports failure, including a cancel from the
                // dialog. The file returned by task.getFile() is then deleted, so a partial APK is not
                // kept.
                owner.onDownloadEnd(10);
                //下载错误
                QGLog.error("download", "taskEnd error:" + endCause + ", realCause=" + realCause);
                if (task.getFile() != null && task.getFile().exists()) {
                    task.getFile().delete();
                }
            }
        }

        @Override
        public void progress(DownloadTask task, long offset, SpeedCalculator model) {
            // The reported offset is clamped to length - 1, so the percentage tops out at 99 until
            // taskEnd. With length 2000 and offset 2000, offset becomes 1999 and (1999 * 100) /
            // 2000 gives 99.
            this.offset = offset;
            QGLog.debug("download", " info ready:offset " + Long.toString(offset) + " length:" + Long.toString(length) );
            // If no positive total length ever arrived, length is still 1, offset is clamped to 0
            // and the dialog shows 0.
            if(this.offset >= this.length){
                this.offset = this.length - 1;
            }
            owner.onDownloadProgress((int)((this.offset * 100) / this.length));
        }

        @Override
        public void infoReady(DownloadTask task, BreakpointInfo info, boolean resumed, Listener4SpeedAssistExtend.Listener4SpeedModel callbackInfo) {
            // A resumed download starts from its saved total offset rather than zero.
            this.offset = info.getTotalOffset();
            // Length is replaced only by a positive total, so an unknown size keeps the previous
            // value.
            if (info.getTotalLength() > 0) {
                this.length = info.getTotalLength();
            }
            QGLog.debug("download", " info ready:offset " + Long.toString(this.offset) + " length:" + Long.toString(this.length) );
            //计算的时候， 长度要减1
            if(this.offset >= this.length){
                this.offset = this.length - 1;
            }
            owner.onDownloadProgress((int)((this.offset * 100) / this.length));
        }

        /**
         * Per-block and connection events do nothing; only the callbacks above drive the dialog.
         */
        @Override
        public void blockEnd(DownloadTask task, int blockIndex, BlockInfo range, SpeedCalculator model) {

        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> headers) {

        }

        @Override
        public void progressBlock(DownloadTask task, int blockIndex, long bytes, SpeedCalculator model) {

        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> headers) {

        }

    }

    /**
     * Re-hashes the file and compares it with the expected MD5; a mismatch deletes the file and
     * returns without opening the installer.
     */
    private void installApk(){
        String md5 = InstantPlatformInfo.getMd5();
        String fmd5 = FileHelper.getFileMd5(filePath);
        // Compared case-insensitively, so upper- or lower-case hex digests both match.
        if(!fmd5.equalsIgnoreCase(md5)){
            FileHelper.deleteFile(filePath);
            QGLog.debug("InstantPlatformHandler","MD5 not equal");
            return;
        }

        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity launch from a context that may not be an Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(BuildUtils.isNougatOrAbove()){
            QGLog.debug("InstantPlatformHandler","install(N) "+ filePath);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String authority = AppConfigUtils.getPackageName() + ".file";
            File updateFile = new File(filePath);
            Uri uri = FileProvider.getUriForFile(context, authority, updateFile);
            mIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        }else {
            QGLog.debug("InstantPlatformHandler","install "+ filePath);
            mIntent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        context.startActivity(mIntent);
    }

    /**
     * Returns a fixed subfolder under the app's external Downloads files directory, with a
     * trailing slash, creating the folder if it is missing.
     */
    private String getDownloadDir() {
        String downPath = FileHelper.getExternalFilesPath(App.getApp(), Environment.DIRECTORY_DOWNLOADS)+ "/";
        String baseDir = downPath + "HeyTap/QuickGame";
        File path2 = new File(baseDir);
        if (!path2.exists()) {
            path2.mkdir();
        }
        return path2.getAbsolutePath()+"/";
    }

    public void startDownload() {
        // Runs off the main thread because hashing an existing APK reads the whole file.
        StatTaskExecutor.runOnBackground(()->{
            String url = InstantPlatformInfo.getUrl();
            String ver = InstantPlatformInfo.getVersion();
            // The name carries the version, so with version "3" it is "instant_platform_v3.apk"
            // and different versions never share a file.
            String fName = "instant_platform_v"+ver+".apk";
            try {
                String path2 = FileHelper.getDownloadPath();
                if (!BuildUtils.isNougatOrAbove()) {
                    path2 = getDownloadDir();
                }
                QGLog.debug("InstantPlatformHandler","path "+ path2 );
                File parent = new File(path2);
                // Joined by plain concatenation, so the directory string must end with a
                // separator, as getDownloadDir's does.
                filePath = path2 + fName;
                // An existing file with a matching MD5 is installed without downloading; a
                // mismatched one is deleted and downloaded again.
                if( new File(filePath).exists()){
                    String md5 = InstantPlatformInfo.getMd5();
                    String fmd5 = FileHelper.getFileMd5(filePath);

                    if(fmd5.equalsIgnoreCase(md5)){
                        installApk();
                        return;
                    }else{
                        FileHelper.deleteFile(filePath);
                        QGLog.debug("InstantPlatformHandler","MD5 not equal, re download");
                    }
                }

                QGLog.debug("download instant platform res", url );
                // The task and dialog are built on the main thread because the dialog is a UI
                // object.
                StatTaskExecutor.runOnMainThread(()->{
                    DownloadTask.Builder builder = new DownloadTask.Builder(url, parent);
                    builder.setFilename(fName);
                    // Progress callbacks are throttled to at most one every 64 ms.
                    builder.setMinIntervalMillisCallbackProcess(64);
                    // Forces a fresh download even if okdownload recorded this task as already
                    // completed.
                    builder.setPassIfAlreadyCompleted(false);
                    downloadTask = builder.build();
                    downloadTask.setTag(ver);
                    downloadTask.enqueue(new DownloadListener2(this));
                    // The listener dismisses the dialog and cancels the task; the cancel then
                    // reaches taskEnd's failure branch.
                    progressDialog = new NearProgressSpinnerDialog(context, true, di -> {
                        progressDialog.dismiss();
                        downloadTask.cancel();
                    });
                    progressDialog.setTitle(App.getApp().getResources().getString(R.string.game_download_tips_engine_loading));
                    QGLog.debug("InstantPlatformHandler","begin download:"+ filePath);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Result 0 dismisses the dialog and installs; any other value only dismisses it.
     */
    public void onDownloadEnd(int result) {
        if (result == 0) {
            QGLog.debug("InstantPlatformHandler","download complete: " + filePath);
            progressDialog.dismiss();
            installApk();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Receives 0–99 from the listener and passes it straight to the dialog.
     */
    public void onDownloadProgress(int value) {
        QGLog.debug("InstantPlatformHandler","onDownloadProgress: " +value);
        progressDialog.setProgress(value);
    }
}
