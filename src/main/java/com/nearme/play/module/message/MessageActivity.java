/*
 * Chat screen activity that hosts a MessageFragment under a title bar whose right button leads to
 * the contact flow. onSafeCreate installs the fragment and sets up the bar; onDestroy clears the
 * activity's view model store after the base teardown.
 */
package com.nearme.play.module.message;

import app.core.OverseasResStat;
import app.core.ResourceKey;
import app.core.UserAccountManager;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app.App;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.module.base.activity.BaseSubTabActivity;
import com.nearme.play.viewmodel.support.ViewModelHelper;

public class MessageActivity extends BaseSubTabActivity {

    MessageFragment pageFragment;

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("30", "300");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewModelHelper.clearViewModelStore(this);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        pageFragment = new MessageFragment();
        setContentView(R.layout.activity_fragment_with_title_bar);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, pageFragment);
        // commitAllowingStateLoss doesn't throw if the state has already been saved, though the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();

        setTitle("聊天");
        setBackBtn();
        setFullScreen();
        setRightBtn(R.drawable.contact_person_icon);
        // The app bar takes the page background colour; the null check covers layouts without this
        // id.
        LinearLayout appbar_layout = (NearAppBarLayout) findViewById(R.id.appbar_layout);
        if (appbar_layout != null) {
            appbar_layout.setBackgroundColor(getResources().getColor(R.color.qg_page_bg));
        }
        setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled briefly so a quick double tap doesn't start the flow twice.
                ViewClickHelper.disableClickTemporarily(v);
                OverseasResStat.reportFriendList("0");
                // Without a platform login the privacy settings are opened; with one, the service
                // registry is initialized with this activity.
                if (!UserAccountManager.isPlatformLoggedIn()) {
                    App.getApp().getSettings().getService(PrivacyDialogFragment.class).openSettings(MessageActivity.this);
                } else {
                    App.getApp().getServiceRegistry().initialize(MessageActivity.this);
                }
            }
        });

    }

}
