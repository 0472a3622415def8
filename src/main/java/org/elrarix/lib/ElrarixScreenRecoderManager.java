/*
 * Records the screen with microphone audio into a file using MediaProjection and MediaRecorder,
 * through one shared instance. init stores the activity and the projection service, and
 * startRecord saves the size, density and directory and launches the capture-consent screen. The
 * host's onActivityResult hands the granted projection back, and screenRecording then configures
 * the recorder, mirrors the screen into its surface and starts it. stopRecord releases the virtual
 * display, the recorder state and the projection in that order. Projection steps are skipped below
 * Lollipop.
 */
package org.elrarix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

/**
 * 初始化： ElrarixScreenRecoderManager.getInstance().init(this);
 * 开始录屏：ElrarixScreenRecoderManager.getInstance ().startRecord(1280, 920, 2, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath ())
 * 停止录屏： ElrarixScreenRecoderManager.getInstance ().stopRecord()
 */
public class ElrarixScreenRecoderManager
{
    private static volatile ElrarixScreenRecoderManager singleInstance = null;
    /**
     * One code serves both the consent activity and the microphone permission request.
     */
    private final int REQUEST_SCREEN_RECODER_CODE = 111;
    private Activity mGameActivity = null;
    private MediaProjectionManager mRecoderManager = null;
    private MediaProjection mMediaProjection = null;
    private MediaRecorder mMediaRecorder = null;
    private VirtualDisplay mVirtualDisplay = null;

    private int    mScreenWidth = 0;
    private int    mScreenHeight = 0;
    private int    mScreentDpi = 0;
    private String mSaveDir = "";
    /**
     * Set by startRecord before consent is given, so stopRecord also tears down after a pending or
     * declined request.
     */
    private boolean mIsScreenRecording = false;



    public ElrarixScreenRecoderManager()
    {
    }

    /**
     * Needs a prepared recorder, whose input surface receives the mirrored screen at the size and
     * density passed to startRecord.
     */
    private void createVirtualDisplay()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mVirtualDisplay = mMediaProjection.createVirtualDisplay("MainScreen",
                    mScreenWidth, mScreenHeight, mScreentDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mMediaRecorder.getSurface(), null, null);
        }
    }

    /**
     * Lazily creates the shared instance on first call.
     */
    public static ElrarixScreenRecoderManager getInstance()
    {
        if(singleInstance == null)
        {
            singleInstance = new ElrarixScreenRecoderManager();
        }

        return singleInstance;
    }

    /**
     * Reuses the recorder that stopRecord reset. MediaRecorder setters must keep this order:
     * sources, then output format, then file, size and encoders, with prepare last. The bitrate is
     * 5 bits per pixel per second, e.g. 1280 by 920 gives 5,888,000 bit/s.
     */
    private void initRecorder() {
        if(mMediaRecorder == null)
        {
            mMediaRecorder = new MediaRecorder();
        }

        // 声音源是麦克风
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 输入源是屏幕
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        //输出格式是3gp
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        //输出文件路径
        mMediaRecorder.setOutputFile(mSaveDir+"/"+System.currentTimeMillis()+".mp4");
        //输出的分辨率
        mMediaRecorder.setVideoSize(mScreenWidth, mScreenHeight);
        // 视频编码格式
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // 音频编码格式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 视频编码比特率
        mMediaRecorder.setVideoEncodingBitRate(5 * mScreenWidth * mScreenHeight);
        //输出帧率
        mMediaRecorder.setVideoFrameRate(30);

        try
        {
            // A failed prepare is only logged; start then throws, and screenRecording's catch
            // stops the recording.
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void screenRecording() {
        try
        {
            //实例化MediaRecorder
            initRecorder();
            createVirtualDisplay();

            // Any failure while configuring or starting is logged and everything is torn down
            // through stopRecord.
            mMediaRecorder.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            stopRecord();
        }
    }

    public void init(Activity gameActivity) {
        mGameActivity = gameActivity;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRecoderManager = (MediaProjectionManager) mGameActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SCREEN_RECODER_CODE)
        {
            // Acts only on its own request code with an approved result; a refusal leaves
            // mIsScreenRecording set until stopRecord.
            if (resultCode == Activity.RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                mMediaProjection = mRecoderManager.getMediaProjection(resultCode,data);
                screenRecording();
            }
        }
    }

    /**
     * Only stores the settings and asks the user for capture consent, or first for the
     * microphone if it is not granted. Recording starts in onActivityResult, which the host
     * activity must forward.
     */
    public void startRecord (int screenWidth, int screenHeight, int dpi, String saveDir) {
        if (ContextCompat.checkSelfPermission(mGameActivity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            // The recorder records the microphone, so without it setAudioSource fails. The user is
            // asked, and a later startRecord records once it is granted.
            ActivityCompat.requestPermissions(mGameActivity, new String[]{"android.permission.RECORD_AUDIO"}, REQUEST_SCREEN_RECODER_CODE);
            return;
        }
        ContextCompat.checkSelfPermission(mGameActivity, "android.permission.READ_PHONE_STATE");
        ContextCompat.checkSelfPermission(mGameActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
        ContextCompat.checkSelfPermission(mGameActivity, "android.permission.READ_EXTERNAL_STORAGE");
        ContextCompat.checkSelfPermission(mGameActivity, "oppo.permission.OPPO_COMPONENT_SAFE");

        // The flag goes up before the user has approved capture.
        mIsScreenRecording = true;

        mScreenWidth  = screenWidth;
        mScreenHeight = screenHeight;
        mScreentDpi   = dpi;
        mSaveDir = saveDir;


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = mRecoderManager.createScreenCaptureIntent();
            PackageManager pm = mGameActivity.getPackageManager();
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no activity can handle the consent intent, nothing is launched and no recording
            // starts.
            if(info != null)
            {
                try {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    mGameActivity.startActivityForResult(intent, REQUEST_SCREEN_RECODER_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void stopRecord() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Returns at once unless startRecord got past its permission check since the last
            // stop.
            if(!mIsScreenRecording)
            {
                return;
            }

            mIsScreenRecording = false;

            try
            {
                if (mVirtualDisplay != null) {
                    mVirtualDisplay.release();
                    mVirtualDisplay = null;
                }

                if (mMediaRecorder != null) {
                    mMediaRecorder.setOnErrorListener(null);
                    try {
                        // stop throws a RuntimeException when no data was recorded; it is logged
                        // so reset and the projection release still run.
                        mMediaRecorder.stop();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    // Reset returns the recorder to its idle state so initRecorder can configure
                    // it again.
                    mMediaRecorder.reset();
                }

                if (mMediaProjection != null)
                {
                    // The projection is released; the next recording gets a new one from the next
                    // consent result.
                    mMediaProjection.stop();
                    mMediaProjection = null;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


}
