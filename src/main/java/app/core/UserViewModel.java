/*
 * ViewModel that loads the current user and sends profile field updates to UserService, exposing
 * results through two LiveData objects. It registers on the EventBus when built and unregisters in
 * onCleared. Update results arrive as UpdateUserFieldInfo events in onFieldUpdate and land in
 * fieldLiveData, as does the default info posted when offline. uploadAvatar first uploads a
 * bitmap, then either saves the image URL as field 1 or hands it to the caller.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ImageUploadUtil;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserViewModel extends AndroidViewModel {
    private final androidx.lifecycle.MediatorLiveData<UpdateUserFieldInfo> fieldLiveData;
    private final androidx.lifecycle.MediatorLiveData<User> userLiveData;
    private UserService userService;

    public UserViewModel(Application application) {
        super(application);
        this.userService = ServiceLocator.get(UserService.class);
        this.userLiveData = new androidx.lifecycle.MediatorLiveData<>();
        this.fieldLiveData = new androidx.lifecycle.MediatorLiveData<>();
        register();
    }

    private void register() {
        EventBusUtil.registerSafely(this);
    }

    private void unregister() {
        EventBusUtil.unregister(this);
    }

    /**
     * Offline, the service is not called and a default UpdateUserFieldInfo is posted instead, so
     * observers of fieldLiveData still get a result.
     */
    private void updateField(int field, String value) {
        if (!NetworkUtil2.isNetworkConnected(App.getApp())) {
            this.fieldLiveData.postValue(UpdateUserFieldInfo.createDefault());
        } else {
            this.userService.updateUserField(field, value);
        }
    }

    @Override
    protected void onCleared() {
        // Unregistering stops EventBus from holding this model and calling onFieldUpdate after it
        // is cleared.
        unregister();
        super.onCleared();
    }

    public androidx.lifecycle.MediatorLiveData<UpdateUserFieldInfo> getFieldLiveData() {
        return this.fieldLiveData;
    }

    public androidx.lifecycle.MediatorLiveData<User> getUserLiveData() {
        return this.userLiveData;
    }

    public void loadUser() {
        // postValue lets loadUser run off the main thread; observers receive the user later on the
        // main thread.
        this.userLiveData.postValue(this.userService.getUser());
    }

    /**
     * The long is sent as its decimal string under field 4, for example 1234 becomes "1234".
     */
    public void updateFieldWithLong(long birthday) {
        // Field numbers used in this class are 1 for avatar url, 2 for nickname, 3 for sex,
        // 4 for birthday, 5 for address and 6 for signature (UserBusinessImpl.updateUserField).
        updateField(4, String.valueOf(birthday));
    }

    @SuppressLint("CheckResult")
    public void uploadAvatar(Bitmap bitmap, final int fieldNum, final RequestCallback<String> callback) {
        ImageUploadUtil.uploadImageAsync(bitmap, new RequestCallback<String>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("app_update_user", "上传图片失败:" + error.toString());
                // A failed upload is reported like a service result, with code 4, through
                // onFieldUpdate.
                UserViewModel.this.onFieldUpdate(UpdateUserFieldInfo.createWithCode(4));
            }

            @Override
            public void onSuccess(String responsePath) {
                QGLog.debug("app_update_user", "上传图片成功得到url，开始把url保存到LS：" + responsePath);
                QGLog.info("upload", "上传图片成功得到url，开始把url保存到LS：" + responsePath);
                // For field 1 the parsed URL is saved through updateField and the caller's
                // callback is not invoked. For any other field, only the callback receives the
                // URL.
                if (fieldNum == 1) {
                    UserViewModel.this.updateField(1, ImageUploadUtil.parseImageUrl(responsePath));
                    return;
                }
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    try {
                        requestCallback.onSuccess(ImageUploadUtil.parseImageUrl(responsePath));
                    } catch (NoNeedChangeThrowable e) {
                        // A NoNeedChangeThrowable from the callback is printed and swallowed.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void updateFieldFive(String area) {
        updateField(5, area);
    }

    public void updateFieldTwo(String nickName) {
        updateField(2, nickName);
    }

    public void updateFieldThree(String signature) {
        updateField(3, signature);
    }

    public void updateFieldSix(String address) {
        updateField(6, address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFieldUpdate(UpdateUserFieldInfo info) {
        QGLog.debug("app_update_user", "ViewModel收到EventBus的得到修改保存结果 : " + info);
        // Null events are ignored. Others are set directly, which fits bus events because
        // ThreadMode.MAIN delivers them on the main thread, as setValue requires.
        if (info == null) {
            return;
        }
        this.fieldLiveData.setValue(info);
    }
}
