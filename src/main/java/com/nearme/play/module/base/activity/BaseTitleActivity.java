/*
 * Wraps every content view in a shared title layout. Each setContentView variant installs that
 * layout, binds the back button, centre title, right icon and divider through initViews, then adds
 * the caller's content to the inner frame. Back clicks finish the activity, and right-icon clicks
 * go to an overridable hook. Titles set through either setTitle overload also appear in the centre
 * title view.
 */
package com.nearme.play.module.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.nearme.play.app_common.R;

public class BaseTitleActivity extends AppCompatActivity {
    protected TextView titleView;
    protected TextView backButton;
    protected ImageView rightIcon;
    protected View titleDivider;
    private NearToolbar toolbar;
    protected FrameLayout contentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.QGThemeNoActionBar);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Each call installs the title layout again and rebinds the fields through initViews, so
        // earlier content is discarded.
        super.setContentView(R.layout.common_base_title_activity);
        initViews();
        // Without the inner frame in the title layout, the caller's layout is never inflated.
        if (contentContainer == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(layoutResId, null);
        if (view == null) {
            return;
        }
        // The view fills the container in both directions. It was inflated with no parent, so its root
        // layout params are replaced here.
        contentContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        // The toolbar is looked up once and cached. It is only stored here.
        if (toolbar == null) {
            toolbar = (NearToolbar) findViewById(R.id.toolbar);
        }
        super.setTitle(title);
    }


    protected void initViews() {
        backButton = (TextView) findViewById(R.id.common_back_btn);
        titleView = (TextView) findViewById(R.id.common_title_center_tv);
        rightIcon = (ImageView) findViewById(R.id.common_white_title_right_iv);
        titleDivider = findViewById(R.id.title_divider);
        contentContainer = (FrameLayout) findViewById(R.id.real_content);
        // Listeners are attached only to header views that exist in the layout.
        if (backButton != null) backButton.setOnClickListener(clickListener);
        if (rightIcon != null) rightIcon.setOnClickListener(clickListener);
    }

    /**
     * One listener serves both header buttons and dispatches on the clicked view's id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.common_back_btn) {
                onBackClick();

            } else if (viewId == R.id.common_white_title_right_iv) {
                onRightIconClick();
            }
        }
    };

    protected void onBackClick() {
        finish();
    }

    protected void onRightIconClick() {
    }

    @Override
    public void setContentView(View view) {
        // Null params make the three-argument overload fill the frame in both directions.
        setContentView(view, null);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The string overload updates the centre title and calls super.setTitle again with the
        // same text.
        setTitle(getString(titleId));
    }


    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        super.setContentView(R.layout.common_base_title_activity);
        initViews();
        if (contentContainer == null || contentView == null) {
            return;
        }
        // Params that are not FrameLayout params are dropped rather than converted. For example, a
        // ViewGroup.LayoutParams of 100 by 200 becomes match-parent in both directions.
        FrameLayout.LayoutParams realParams = params instanceof FrameLayout.LayoutParams ?
                (FrameLayout.LayoutParams) params : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentContainer.addView(contentView, realParams);

    }

}
