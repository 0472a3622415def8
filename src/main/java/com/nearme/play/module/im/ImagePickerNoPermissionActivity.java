/*
 * Shown when the image picker lacks storage read access: it explains why, offers a button into the
 * app's system settings, and closes itself once access exists. The check sits in onResume, so
 * coming back from the settings screen with the permission granted ends the activity with
 * RESULT_OK.
 */
package com.nearme.play.module.im;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.module.base.activity.BaseAppCompatActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgToolbar;

public class ImagePickerNoPermissionActivity extends BaseAppCompatActivity {

    @Override
    protected void onResume() {
        // Below Android 6.0 no runtime check is made, so the screen stays open until the user
        // leaves it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        super.onResume();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_picker_no_permission);

        QgToolbar toolbar = findViewById(R.id.toolbar);
        QgButton jumpSettingsBtn = findViewById(R.id.btn_jump_settings);
        TextView permissionDescribeTv = findViewById(R.id.permission_describe);

        // Both the title and the description text come from the app's service registry rather than
        // from resources.
        toolbar.setTitle(App.getApp().getServiceRegistry().getTitle());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        permissionDescribeTv.setText(App.getApp().getServiceRegistry().getDescription());

        jumpSettingsBtn.setOnClickListener(v -> {
            TransferUtil.openAppSettings(this);
        });
        findViewById(R.id.common_back_btn).setOnClickListener(v -> {
            finish();
        });

        // Uses the Context form of setTextAppearance, which also exists below API level 23.
        jumpSettingsBtn.setTextAppearance(jumpSettingsBtn.getContext(), R.style.QgImagePickerButton);
    }
}
