/*
 * Shows a user's avatar on its own screen. start puts the URL into the "key_avatar_url" extra, and
 * onSafeCreate reads it back and hands it to ImageLoaderUtils together with the user_default
 * drawable. A tap on the root layout finishes the activity, and stats report the screen as module
 * 50, page 500.
 */
package com.heytap.quickgame.module.user;

import app.core.ResourceKey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.heytap.quickgame.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.base.activity.BaseStatActivity;

public class AvatarActivity extends BaseStatActivity   implements View.OnClickListener {

    private String avatarUrl;
    private ImageView avatarView;
    private View closeButton;
    private final String tag = "AvatarActivity";

    public AvatarActivity() {
    }

    /**
     * The extra key must match the one read in onSafeCreate.
     */
    public static void start(Context context, String avatarUrl) {
        Intent intent = new Intent(context, AvatarActivity.class);
        intent.putExtra("key_avatar_url", avatarUrl);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only rl_main is given this listener, so the whole root layout acts as the close button.
        if (v.getId() == R.id.rl_main) {
            finish();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "500");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_avatar);

        // Without the extra this is null, and it is passed to the loader unchanged.
        avatarUrl = getIntent().getStringExtra("key_avatar_url");
        closeButton = findViewById(R.id.rl_main);
        closeButton.setOnClickListener(this);
        avatarView = (ImageView) findViewById(R.id.img_avatar);
        ImageLoaderUtils.loadImageWithResource(avatarView, avatarUrl, R.drawable.user_default);
    }

    @Override
    protected boolean isStatusBarWhiteFont() {
        return true;
    }
}
