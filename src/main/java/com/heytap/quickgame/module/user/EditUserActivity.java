/*
 * Lets the user view and edit their profile: avatar, nickname, gender, birthday, address and
 * signature. The intent extra MODE_KEY picks the behaviour. In mode 1 each change is sent through
 * UserViewModel, and a successful result reloads the user into bindUser. In other modes changes
 * are kept on screen and collected in updateRequest, which the save or cancel button sends through
 * UserLoginService.loginByMobile. Nickname and signature come back from CommonEditActivity, and
 * the avatar comes back from an image picker, both through onActivityResult. Remote saves show a
 * spinner with a 40 second timeout, and clearTempAvatar is the shared teardown for that spinner
 * and its timer.
 */
package com.heytap.quickgame.module.user;

import app.core.ResourceKey;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.AddressCallback;
import app.core.LocationAddressResolver;
import app.core.LocationInfo;
import app.core.NetworkUtils;
import app.core.StatTaskExecutor;
import app.core.SchedulerProvider;
import app.core.UserViewModel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.login.MobileLoginReq;
import com.heytap.nearx.uikit.widget.dialogview.NearAlertDialogBuilder;
import com.heytap.nearx.uikit.widget.picker.NearDatePicker;
import com.heytap.quickgame.common.util.NameTruncator;
import com.heytap.quickgame.module.user.login.UserLoginService;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.play.app.BaseApp;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.event.TokenEvent;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.DialogFactory;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.common.util.ConstellationDateUtils;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.BitmapUtil;
import com.nearme.play.common.util.PhotoPickerUtils;
import com.nearme.play.common.util.authority.PermissionResultCallback;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.permission.PermissionManager;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.viewmodel.support.ViewModelHelper;
import com.nearme.play.window.PriorityPopupWindow;
import com.nearme.play.window.QgBottomAlertDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so the six profile rows share one onClick, which dispatches on the
 * view id.
 */
public class EditUserActivity extends BaseStatActivity implements View.OnClickListener {
    /**
     * Read in onSafeCreate with a default of 1. start() adds no extras, so an activity opened
     * through start() runs in mode 1.
     */
    public static String MODE_KEY = "mode_key";
    private static final String TAG = "app_update_user";
    // 1: changes are saved to the account at once; otherwise they are collected in updateRequest
    private int mode = 1;
    /**
     * Created lazily by getPermissionManager and reused for both the storage request and the
     * location request.
     */
    private PermissionManager permissionManager;

    private View avatarRow;
    private View nicknameRow;
    private View genderRow;
    private View birthdayRow;
    private View addressRow;
    private View signRow;

    private ImageView avatarImage;
    private TextView nicknameText;
    private TextView genderText;
    private QgTextView birthdayText;
    private TextView addressText;
    private TextView signText;
    private ImageView loadedIndicator;

    /**
     * Hold the raw current values that are handed to CommonEditActivity as starting text. They are
     * "" when the user has none, never the desc_null placeholder that is shown on screen.
     */
    private String nickname;
    private String userSign;
    /**
     * Set to true whenever a change is accepted locally or through onActivityResult. The cancel
     * button reads it to decide whether there is anything to send.
     */
    private boolean edited = false;
    /**
     * Built once in showSaveDialog and dismissed only by clearTempAvatar.
     */
    private Dialog saveDialog;
    private QgBottomAlertDialog genderDialog;
    private AlertDialog birthdayDialog;
    private QgBottomAlertDialog addressDialog;
    private QgBottomAlertDialog avatarDialog;
    /**
     * Written on the background executor after decoding. bindUser prefers it over the remote URL,
     * and onDestroy recycles it.
     */
    private Bitmap avatarBitmap;
    /**
     * Non-null only from showSaveDialog until clearTempAvatar disposes it, so at most one timeout
     * is pending at a time.
     */
    private Disposable saveTimeout;
    // 1 avatar, 2 gender, 3 birthday, 4 address
    private int pendingAction;
    /**
     * Created in onResume, which always runs before a row can be tapped, so the address dialog's
     * button can use it without a null check.
     */
    private LocationAddressResolver locationHelper;
    private UserViewModel userViewModel;
    /**
     * Collects every changed field for the non-1 save path. The nickname, sign and avatar handlers
     * write to it in both modes.
     */
    private MobileLoginReq updateRequest = new MobileLoginReq();

    /**
     * Starts the activity without MODE_KEY, so it opens in immediate-save mode 1.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EditUserActivity.class));
    }

    /**
     * Opens the content URI and decodes it into a Bitmap. It returns null if the stream cannot be
     * opened or decoded, because IO errors are printed and swallowed here. Only the decoded bitmap
     * is returned to the caller.
     */
    private static Bitmap decodeBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
            }
            if (inputStream != null) {
                inputStream.close();
            }
            baos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("key_type", -1);
            String result = data.getStringExtra("key_result");
            // The editor echoes back the type it was started with: 1 or 2 in mode 1, and 11 or 22
            // in other modes. Both forms are accepted here, so the text is shown and stored the
            // same way in either mode.
            if (type == 1 || type == 11) {
                nickname = result;
                nicknameText.setText(NameTruncator.truncateName(result));
                updateRequest.setNickName(nickname);
            }
            if (type == 2 || type == 22) {
                // An empty signature is stored as "" so the editor reopens empty, while the row
                // shows the desc_null placeholder.
                if (TextUtils.isEmpty(result)) {
                    userSign = "";
                    signText.setText(NameTruncator.truncateName(getString(com.nearme.play.card.impl.R.string.desc_null)));
                } else {
                    userSign = result;
                    signText.setText(NameTruncator.truncateName(result));
                }
                updateRequest.setUserSign(userSign);
            }
            // Any OK result with request code 1 marks the screen as edited, even if the type
            // matched neither field.
            edited = true;
        }
        // The avatar branch needs a non-null Intent. Any other request code that arrives with
        // data, request code 1 included, falls to the log in the else branch below.
        if (null != data) {
            Uri uri = data.getData();
            if (requestCode == 3 || requestCode == 2) {
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {
                    // When the picker returns no URI, the code falls back to temp.jpg in the app's
                    // external cache directory.
                    if (null == uri) {
                        File cacheFile = new File(getExternalCacheDir(), "temp.jpg");
                        uri = Uri.fromFile(cacheFile);
                    }
                    // The spinner and its 40 second timer start before the background work, so the
                    // timeout covers the decode and both network calls.
                    showSaveDialog();
                    final Uri finalUri = uri;
                    StatTaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            avatarBitmap = decodeBitmapFromUri(BaseApp.getBaseApp(), finalUri);
                            QGLog.debug(TAG, "头像：" + (avatarBitmap != null));
                            if (avatarBitmap != null) {
                                // The upload takes two steps. uploadAvatar yields a string, which
                                // uploadPicture then submits. Every failure and success callback
                                // calls clearTempAvatar so the spinner does not wait for the
                                // timeout.
                                userViewModel.uploadAvatar(avatarBitmap, mode, new ResponseCallback<String>() {
                                    @Override
                                    public void onFailure(ResponseError responseError) {
                                        clearTempAvatar();
                                    }

                                    @Override
                                    public void onSuccess(final String s) throws NoNeedChangeThrowable {
                                        final UserLoginService loginManager = UserLoginService.INSTANCE;
                                        loginManager.uploadPicture(s, new ResponseCallback<Response<Object>>() {
                                            @Override
                                            public void onFailure(ResponseError responseError) {
                                                clearTempAvatar();
                                            }

                                            @Override
                                            public void onSuccess(Response<Object> result) throws NoNeedChangeThrowable {
                                                clearTempAvatar();
                                                // The new avatar is shown and put into updateRequest
                                                // only when the code is success and the data is
                                                // true. Data false shows the sensitive-content
                                                // message instead; no data shows nothing.
                                                if (result.getCode().equals(ResponseCode.SUCCESS.getCode()) && Boolean.TRUE.equals(result.getData())) {
                                                    avatarImage.setImageBitmap(avatarBitmap);
                                                    updateRequest.setAvatar(s);
                                                    edited = true;
                                                } else if (Boolean.FALSE.equals(result.getData())) {
                                                    ContextSettingsUtils.setIntValue(R.string.sensitive_server_error);
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                // When decoding gives null, nothing dismisses the spinner here. It
                                // stays until the 40 second timer fires and reports
                                // upload_avatar_error.
                                QGLog.error(TAG, "onActivityResult: 得到了空的头像");
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    QGLog.error(TAG, ex.toString());
                }
            } else {
                // Reached for any result carrying data whose request code is not 2 or 3.
                QGLog.debug(TAG, "save avatar, File not exist");
            }
        }
    }

    /**
     * Shared teardown, called after avatar uploads, field updates, location failures, the timeout,
     * sensitive-content events and onDestroy. The timer is disposed before the dialog is dismissed
     * so it cannot fire later. The method can be called repeatedly because it nulls saveTimeout
     * and checks isShowing first. It then deletes temp.jpg from the external storage root if that
     * file exists.
     */
    private void clearTempAvatar() {
        if (saveTimeout != null) {
            saveTimeout.dispose();
            saveTimeout = null;
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            QGLog.debug(TAG, "save dialog dismiss");
            saveDialog.dismiss();
        }
        boolean isSuccess = FileUtils.exists(Environment.getExternalStorageDirectory().getPath() + "/temp.jpg");
        if (isSuccess) {
            QGLog.debug("startToCropPhoto", "-------------->delete temp.jpg");
            FileUtils.deleteFile(Environment.getExternalStorageDirectory().getPath() + "/temp.jpg");
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // A missing MODE_KEY defaults to 1, which uses the account-management layout; any other
        // value uses the edit-info layout with save and cancel buttons.
        mode = getIntent().getIntExtra(MODE_KEY, 1);
        setContentView(mode == 1 ? R.layout.activity_account_management
                : R.layout.activity_edit_user_info);

        // The views must be looked up first, because initData registers observers whose bindUser
        // writes into them. Listeners and the EventBus are attached last.
        initViews();
        initData();
        bindClickListeners();
        registerEventBus();
    }

    private void initViews() {
        loadedIndicator = (ImageView) findViewById(R.id.loaded_indicator);
        avatarRow = findViewById(R.id.my_avatar_parent);
        nicknameRow = findViewById(R.id.my_nickname_parent);
        genderRow = findViewById(R.id.my_sex_parent);
        birthdayRow = findViewById(R.id.my_age_parent);
        addressRow = findViewById(R.id.my_address_parent);
        signRow = findViewById(R.id.sign_parent);
        avatarImage = (ImageView) findViewById(R.id.avatar_image);
        nicknameText = (TextView) findViewById(R.id.nickname);
        genderText = (TextView) findViewById(R.id.gender);
        birthdayText = (QgTextView) findViewById(R.id.birthday);
        addressText = (TextView) findViewById(R.id.region);
        signText = (TextView) findViewById(R.id.sign);
    }

    /**
     * Every tap first goes through ViewClickHelper.disableClickTemporarily, then is routed by row
     * id. Avatar and address are gated behind permission requests, while the other rows open their
     * editor directly.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        final int id = v.getId();
        ViewClickHelper.disableClickTemporarily(v);
        switch (id) {
            case R.id.my_avatar_parent:
                // The avatar chooser opens only after WRITE_EXTERNAL_STORAGE is granted, using
                // permission request code 0.
                getPermissionManager().requestPermission(EditUserActivity.this, new PermissionResultCallback() {
                    @Override
                    public void onRationaleNeeded(List<String> permissions) {
                        QGLog.debug("EditUserActivity", "edit avatar apply permission: onShouldShowRationale");
                        showTipPopup(getContext(), R.string.app_permission_tips_desc_storage);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        try {
                            // On API 23 and up, a preference keyed by the permission name records
                            // that it was asked for before. The settings tip appears only when it
                            // was asked before and the system still wants a rationale. A first
                            // denial just stores true. Only the first permission in the list is
                            // checked.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String permission = permissions.get(0);
                                boolean hasRequested = (boolean) PrefHelper.getPrefStore(BaseApp.getBaseApp()).getValue(permission, false);
                                boolean shouldShow = shouldShowRequestPermissionRationale(permission);
                                if (hasRequested && shouldShow) {
                                    showTipPopup(getContext(), R.string.app_permission_tips_desc_storage);
                                }
                                QGLog.debug("EditUserActivity", "edit avatar apply permission: onDenied shouldShow=" + shouldShow);
                                PrefHelper.getPrefStore(BaseApp.getBaseApp()).putValueAsync(permission, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onGranted() {
                        QGLog.debug("EditUserActivity", "edit avatar apply permission: onGranted");
                        showAvatarDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, 0, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.my_nickname_parent:
                editNickname();
                break;
            case R.id.my_sex_parent:
                showGenderDialog();
                break;
            case R.id.my_age_parent:
                showBirthdayPicker();
                break;
            case R.id.my_address_parent:
                // Address editing requires location permission first, and a granted result opens
                // showAddressDialog.
                checkLocationPermission();
                break;
            case R.id.sign_parent:
                editSign();
                break;
            default:
                break;
        }
    }

    private void bindClickListeners() {
        avatarRow.setOnClickListener(this);
        nicknameRow.setOnClickListener(this);
        genderRow.setOnClickListener(this);
        birthdayRow.setOnClickListener(this);
        addressRow.setOnClickListener(this);
        signRow.setOnClickListener(this);
    }

    /**
     * Observer of the user LiveData, and a null user is ignored. Every empty field is shown as the
     * desc_null placeholder, while nickname and userSign keep "" so the text editors start empty.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void bindUser(User user) {
        if (user == null) {
            return;
        }
        String mAlphaString = getString(R.string.desc_null);
        // A freshly uploaded bitmap takes priority over the remote URL, so a reload after a save
        // keeps the new image. It is shown cropped to a centre square, and if cropping throws, the
        // previous image stays.
        if (null != avatarBitmap) {
            try {
                avatarImage.setImageBitmap(BitmapUtil.cropCenterSquare(avatarBitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ImageLoaderUtils.loadImageWithResource(avatarImage, user.getAvatarUrl(), R.drawable.card_icon_avatar);
        }
        String nick = TextUtils.isEmpty(user.getNickName()) ? mAlphaString : user.getNickName();
        if (TextUtils.isEmpty(user.getNickName())) {
            nickname = "";
        } else {
            nickname = user.getNickName();
        }
        nicknameText.setText(NameTruncator.truncateName(nick));

        String mSexString = TextUtils.isEmpty(user.getSex()) ? mAlphaString : user.getSex();
        // Only "M" and "F" become an icon with empty text. Anything else, including an empty
        // value, shows the placeholder text.
        if ("M".equals(mSexString)) {
            genderText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.male_ic), null, null, null);
            genderText.setText("");
        } else if ("F".equals(mSexString)) {
            genderText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.female_ic), null, null, null);
            genderText.setText("");
        } else {
            genderText.setText(mAlphaString);
        }

        String mBirthdayString = ConstellationDateUtils.formatDate(user.getBirthday());
        String birthday = TextUtils.isEmpty(mBirthdayString) ? mAlphaString : mBirthdayString;
        birthdayText.setText(birthday);

        String address = TextUtils.isEmpty(user.getAddress()) ? mAlphaString : user.getAddress();
        addressText.setText(NameTruncator.truncateName(address));

        String signature = TextUtils.isEmpty(user.getUserSign()) ? mAlphaString : user.getUserSign();
        if (TextUtils.isEmpty(user.getUserSign())) {
            userSign = "";
        } else {
            userSign = user.getUserSign();
        }
        signText.setText(NameTruncator.truncateName(signature));

        // Binding a user reveals loadedIndicator and re-attaches the avatar row listener.
        loadedIndicator.setVisibility(View.VISIBLE);
        avatarRow.setOnClickListener(this);
    }

    private void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    /**
     * The bitmap is recycled and clearTempAvatar then disposes any pending timeout, so its
     * callback cannot show a message after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        recycleAvatarBitmap();
        super.onDestroy();
        clearTempAvatar();
        QGLog.debug("EditUserActivity", "onDestroy");
        unregisterEventBus();
        ViewModelHelper.clearViewModelStore(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QGLog.debug("EditUserActivity", "onPause");
        // The birthday dialog is dismissed but kept, and showBirthdayPicker shows the same
        // instance again later.
        if (birthdayDialog != null && birthdayDialog.isShowing()) {
            QGLog.debug("EditUserActivity", "onPause mColorDialog dismiss");
            birthdayDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lazy creation keeps a single resolver across pause and resume cycles.
        if (locationHelper == null) {
            locationHelper = new LocationAddressResolver(this);
        }
    }

    private void recycleAvatarBitmap() {
        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }
    }

    /**
     * Mode 1 only sets up the title bar. Other modes give save and cancel one shared listener.
     * Cancel with no edits reports user_info_unchanged and stops, while cancel after edits sends
     * the request exactly like save. The open id is the zone and the mobile joined by "-", so zone
     * Z and mobile N give "Z-N".
     */
    private void initData() {
        if (mode == 1) {
            setBackBtn();
            setFullScreen();
            setTitle(R.string.me);
        } else {
            final TextView editUser = (TextView) findViewById(R.id.save_edit_user);
            final Button cancelEdit = (Button) findViewById(R.id.cancel_edit_btn);
            final View.OnClickListener listener = v -> {
                if (v.getId() == R.id.cancel_edit_btn && !edited) {
                    ContextSettingsUtils.setIntValue(R.string.user_info_unchanged);
                    return;
                }
                UserLoginService loginManager = UserLoginService.INSTANCE;
                updateRequest.setOpenId(loginManager.getZone() + "-" + loginManager.getMobile());
                updateRequest.setCodeToken(loginManager.getToken());
                loginManager.loginByMobile(updateRequest, new EditUserLoginCallback(this, loginManager));
            };
            cancelEdit.setOnClickListener(listener);
            editUser.setText(R.string.save);
            editUser.setOnClickListener(listener);
        }
        // Both observers are tied to this activity's lifecycle. The initial user load is requested
        // only in mode 1.
        userViewModel = ViewModelHelper.getViewModel(this, UserViewModel.class);
        userViewModel.getUserLiveData().observe(this, this::bindUser);
        userViewModel.getFieldLiveData().observe(this, this::handleUpdateResult);
        if (mode == 1) {
            userViewModel.loadUser();
        }
    }

    private PermissionManager getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = new PermissionManager();
        }
        return permissionManager;
    }

    /**
     * The chooser is built once and reused. Its add-picture button launches the picker with
     * request code 2, which onActivityResult handles as an avatar.
     */
    private void showAvatarDialog() {
        pendingAction = 1;
        if (avatarDialog == null) {
            avatarDialog = (QgBottomAlertDialog) new QgBottomAlertDialog.Builder(this)
                    .setWindowGravity(Gravity.BOTTOM)
                    .setDeleteDialogOption(2)
                    .setNeutralButton(getResources().getString(R.string.add_new_picture), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PhotoPickerUtils.startPickImage(EditUserActivity.this, 2);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss()).create();
        }
        if (avatarDialog != null && !avatarDialog.isShowing()) {
            avatarDialog.show();
            // The neutral button is here the add-picture button.
            if (avatarDialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null) {
                avatarDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Item index 0 maps to "M" and any other index maps to "F". Mode 1 shows the spinner and sends
     * updateFieldThree. Other modes change only the row and updateRequest.
     */
    private void showGenderDialog() {
        pendingAction = 2;
        if (genderDialog == null) {
            genderDialog = (QgBottomAlertDialog) new QgBottomAlertDialog
                    .Builder(this)
                    .setWindowGravity(Gravity.BOTTOM)
                    .setDeleteDialogOption(2)
                    .setItems(getResources().getTextArray(R.array.gender_parentheses), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            if (mode == 1) {
                                showSaveDialog();
                                if (which == 0) {
                                    userViewModel.updateFieldThree("M");
                                } else {
                                    userViewModel.updateFieldThree("F");
                                }
                            } else {
                                genderText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(which == 0 ? R.drawable.male_ic : R.drawable.female_ic), null, null, null);
                                genderText.setText("");
                                updateRequest.setSex(which == 0 ? "M" : "F");
                                edited = true;
                            }
                            dialog.dismiss();
                        }
                    }, null)
                    .setNegativeButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        if (!genderDialog.isShowing()) {
            genderDialog.show();
        }
    }

    /**
     * The picker's maximum is the current time, so future birthdays cannot be picked. The dialog
     * is built only once, so the picker keeps its last position between openings.
     */
    private void showBirthdayPicker() {
        pendingAction = 3;
        if (birthdayDialog == null) {
            View view;
            LayoutInflater factory = LayoutInflater.from(this);
            view = factory.inflate(R.layout.layout_two_second_date_picker, null);
            final NearDatePicker picker = (NearDatePicker) view.findViewById(R.id.datePicker);
            picker.init(2000, 0, 1, null);
            picker.setMaxDate(System.currentTimeMillis());

            NearAlertDialogBuilder builder = new NearAlertDialogBuilder(this, R.style.NearAlertDialog_BottomAssignment);
            builder.setView(view);
            builder.setTitle(R.string.dialog_title_choose_date)
                    .setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Mode 1 sends the chosen date's millisecond time through
                            // updateFieldWithLong. Other modes store the same millisecond value as
                            // a decimal string in updateRequest and show the formatted date.
                            Date mCurDate = ConstellationDateUtils.buildDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                            QGLog.debug("APP_PLAY", "getDate: " + mCurDate.getTime());
                            dialog.dismiss();
                            if (mode == 1) {
                                userViewModel.updateFieldWithLong(mCurDate.getTime());
                                showSaveDialog();
                            } else {
                                updateRequest.setBirthday("" + mCurDate.getTime());
                                String pickDateStr = ConstellationDateUtils.formatDate(mCurDate);
                                birthdayText.setText(pickDateStr);
                                edited = true;
                            }
                        }
                    }).setNegativeButton(R.string.app_cancel, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            builder.setWindowGravity(Gravity.BOTTOM)
                    .setWindowAnimStyle(R.style.Animation_Near_Dialog);
            // builder.show() both creates and displays the dialog on the first call, so the block
            // below runs only when the kept dialog is reopened, for example after onPause
            // dismissed it.
            birthdayDialog = builder.show();
        }
        if (!birthdayDialog.isShowing()) {
            birthdayDialog.show();
            DialogUtil.tintNegativeButton(birthdayDialog);
        }
    }

    /**
     * The neutral button runs the locate flow in order. If location is off, the GPS dialog is
     * shown. With no network, a takeoff_network message and a "fail" stat are reported. Otherwise
     * mode 1 shows the spinner and locating starts. Only the first LocationInfo is used, and
     * success requires a non-empty locality.
     */
    private void showAddressDialog() {
        pendingAction = 4;
        if (addressDialog == null) {
            addressDialog = (QgBottomAlertDialog) new QgBottomAlertDialog.Builder(this)
                    .setWindowGravity(Gravity.BOTTOM)
                    .setDeleteDialogOption(2)
                    .setNeutralButton(getResources().getString(R.string.permission_reset), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (!locationHelper.checkLocationEnabled(EditUserActivity.this)) {
                                locationHelper.showGpsDialog();
                            } else {
                                if (!NetworkUtils.isNetworkConnected(EditUserActivity.this)) {
                                    ContextSettingsUtils.setIntValue(R.string.takeoff_network);
                                    reportLocationResult(null, "fail");
                                    return;
                                }
                                if (mode == 1) {
                                    showSaveDialog();
                                }
                                locationHelper.startLocating(new AddressCallback() {
                                    @Override
                                    public void onGotAddress(List<LocationInfo> locationInfos) {
                                        boolean success = false;
                                        if (locationInfos != null && locationInfos.size() > 0) {
                                            LocationInfo locationInfo = locationInfos.get(0);
                                            QGLog.debug(TAG, "onGotAddress: " + locationInfo.getAddress());
                                            if (locationInfo.getAddress() != null && !TextUtils.isEmpty(locationInfo.getAddress().getLocality())) {
                                                success = true;
                                                String locality = locationInfo.getAddress().getLocality();
                                                reportLocationResult(locality, "success");
                                                // In mode 1 the spinner stays up until
                                                // handleUpdateResult receives the outcome of
                                                // updateFieldFive and calls clearTempAvatar.
                                                if (mode == 1) {
                                                    userViewModel.updateFieldFive(locality);
                                                } else {
                                                    addressText.setText(NameTruncator.truncateName(locality));
                                                    updateRequest.setAddress(locality);
                                                    edited = true;
                                                }
                                            }
                                        }
                                        // An empty list, a missing address or an empty locality
                                        // all count as failure. Failure reports "fail", shows
                                        // read_location_failed and closes any spinner.
                                        if (!success) {
                                            reportLocationResult(null, "fail");
                                            ContextSettingsUtils.setIntValue(R.string.read_location_failed);
                                            QGLog.error(TAG, "onError: 定位失败：获取到了空的定位信息");
                                            clearTempAvatar();
                                        }
                                    }

                                    @Override
                                    public void onError(int errCode) {
                                        ContextSettingsUtils.setIntValue(R.string.read_location_failed);
                                        reportLocationResult(null, "fail");
                                        QGLog.error(TAG, "onError: 定位失败：" + errCode);
                                        clearTempAvatar();
                                    }
                                });
                            }
                        }
                    })
                    .setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling the address dialog is reported as a separate "cancel"
                            // stat result.
                            reportLocationResult(null, "cancel");
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        if (addressDialog != null && !addressDialog.isShowing()) {
            addressDialog.show();
            // -3 is the value of DialogInterface.BUTTON_NEUTRAL, which here is the reset button.
            if (addressDialog.getButton(-3) != null) {
                addressDialog.getButton(-3).setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Opens the shared text editor with request code 1 and type 2 in mode 1 or 22 otherwise, which
     * onActivityResult treats as the signature.
     */
    private void editSign() {
        CommonEditActivity.start(EditUserActivity.this, 1,
                mode == 1 ? 2 : 22, userSign);
    }

    /**
     * Asks for both fine and coarse location with request code 2. A denial does nothing, and a
     * rationale shows the location tip.
     */
    private void checkLocationPermission() {
        getPermissionManager().requestPermission(EditUserActivity.this,
                new PermissionResultCallback() {
                    @Override
                    public void onRationaleNeeded(List<String> permissions) {
                        showTipPopup(getContext(), R.string.app_permission_tips_desc_location);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }

                    @Override
                    public void onGranted() {
                        showAddressDialog();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, 2,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Same editor as editSign, but with type 1 or 11, which onActivityResult treats as the
     * nickname.
     */
    private void editNickname() {
        CommonEditActivity.start(EditUserActivity.this, 1,
                mode == 1 ? 1 : 11, nickname);
    }

    /**
     * Shows a permission tip 150 dp above the bottom centre of the window. Its settings button
     * opens the app settings, and the popup dismisses itself after 2000 ms.
     */
    public static void showTipPopup(final Activity activity, int resId) {
        final PriorityPopupWindow popWindow = new PriorityPopupWindow(activity, 8);
        View view = View.inflate(activity, R.layout.permission_tip_dialog_layout, null);
        TextView tips = (TextView) view.findViewById(R.id.tips_tv);
        tips.setText(resId);

        view.findViewById(R.id.set_tv_id).setOnClickListener(v -> {
            TransferUtil.openAppSettings(activity);
            popWindow.dismiss();
        });

        popWindow.setContentView(view);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, DensityUtils.dip2px(activity.getResources(), 150.0F));
        view.postDelayed(popWindow::dismiss, 2000);
    }

    private void unregisterEventBus() {
        try {
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No page info is supplied for statistics.
     */
    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }

    /**
     * Any CountEvent with a non-zero count closes the screen, and a count of 0 is ignored.
     */
    @Subscribe
    public void onSystemAccountLoginEvent(CountEvent countEvent) {
        if (countEvent.getCount() != 0) {
            finish();
        }
    }

    /**
     * Observer of field-update results. The spinner is cleared even when the activity is inactive,
     * but messages and reloads happen only while it is active. Code 0 reloads the user so bindUser
     * shows the saved value. Codes 2, 4 and 3 report nickname, sign and address sensitive errors.
     * Any other code only closes the spinner.
     */
    private void handleUpdateResult(UpdateUserFieldInfo info) {
        if (info == null) {
            return;
        }
        clearTempAvatar();
        if (!isActive()) {
            return;
        }
        if (info.getCode() == 0) {
            userViewModel.loadUser();
        } else if (info.getCode() == 2) {
            ContextSettingsUtils.setIntValue(R.string.sensitive_nick_name_error);
        } else if (info.getCode() == 4) {
            ContextSettingsUtils.setIntValue(R.string.sensitive_sign_error);
        } else if (info.getCode() == 3) {
            ContextSettingsUtils.setIntValue(R.string.sensitive_address_error);
        }
    }

    /**
     * The dialog is non-cancellable, so only clearTempAvatar closes it. If it is already showing,
     * no second timer is started.
     */
    private void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = DialogFactory.createRotatingSpinnerDialog(this, getString(R.string.upload_avatar), null);
            saveDialog.setCancelable(false);
            saveDialog.setCanceledOnTouchOutside(false);
        }
        if (!saveDialog.isShowing()) {
            QGLog.debug(TAG, "show save dialog");
            saveDialog.show();
            // give up waiting for the save after 40 seconds
            saveTimeout = Observable.timer(40L, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(s -> {
                clearTempAvatar();
                ContextSettingsUtils.setIntValue(R.string.upload_avatar_error);
                if (pendingAction == 4) {
                    reportLocationResult(null, "fail");
                }
            });
        }
    }

    /**
     * Delivered on the main thread. Only the avatar-sensitive response code is handled, and it
     * reports the sensitive message and closes the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSensitiveErrorEvent(TokenEvent event) {
        String value = event.getValue();
        if (ResponseCode.USER_AVATAR_SENSITIVE_ERROR.getCode().equals(value)) {
            ContextSettingsUtils.setIntValue(R.string.sensitive_server_error);
            clearTempAvatar();
        }
    }

    /**
     * Sends one statistics event for the address flow with fixed page and module values. code is
     * "success", "fail" or "cancel", and locality is null for anything but success.
     */
    private void reportLocationResult(String locality, String code) {
        StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        event.putValue("page_id", "501");
        event.putValue("mod_id", "50");
        event.putValue("cont_type", "widget");
        event.putValue("cont_desc", "set_location");
        event.putValue("result_code", code);
        event.putValue("location", locality);
        event.send();
    }
}
