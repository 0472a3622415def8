/*
 * Activity that only shows the full-screen layout. QgFullScreenActivity sets PlayCacheManager's
 * paused flag and then starts it when the screen turns off, and on resume it finishes itself while
 * that flag is still true.
 */
package com.nearme.player.ui.show;

import android.app.Activity;
import android.os.Bundle;

import com.nearme.player.ui.manager.PlayCacheManager;

public class FakeFullScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qg_fullscreen_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean paused = PlayCacheManager.getInstance(this).paused;
        if (paused) {
            finish();
        }
    }
}
