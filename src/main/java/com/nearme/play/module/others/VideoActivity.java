/*
 * Full-screen video player started through launchVideo, which passes the address under the "url"
 * extra. onCreate sets that path on the video view and finishes when its close control fires.
 * Playback is paused in onStop, resumed in onStart, and the view is released in onDestroy.
 */
package com.nearme.play.module.others;

import app.core.OnVideoControlListener;
import app.core.ActivityStyler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.play.app_common.R;
import com.nearme.play.view.video.BDVideoView;

public class VideoActivity extends AppCompatActivity {

    private BDVideoView videoView;

    public static void launchVideo(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ActivityStyler.applyVideoStyle(this);
        String url = getIntent().getStringExtra("url");
        videoView = findViewById(R.id.vv);
        // Only close is acted on; state changes are ignored.
        videoView.setOnVideoControlListener(new OnVideoControlListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onStateChange(int state) {

            }
        });
        videoView.setVideoPath(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs right after onCreate, so resume is called on the first show, after the
        // path has been set.
        videoView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }
}
