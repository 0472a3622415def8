/*
 * Runs a game's permission request through two checks: game-level consent, taken from the
 * callback's stored state or from a consent dialog, and then the Android runtime permission.
 * requestAuthorization stores the callback and passes the first name of a JSON array to
 * authorizePermission. Every path that finishes a request calls notifyAuthorized, which sends the
 * granted and denied names as JSON strings to JNI.onAuthorize and clears the per-request fields.
 * Android answers come back through onRequestPermissionsResult with code 8401, and from the app
 * settings screen through onActivityResult with code 8402. A set listener replaces each built-in
 * dialog and must call handleGamePermission or handleSystemPermission back.
 */
package com.nearme.instant.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.instant.game.core.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;
import org.json.JSONArray;
import org.json.JSONException;

class GamePermissionHandler implements InstantGameHandle.GameAuthDialogHandle
{
    private String descText;
    private String requireTitle;
    private String goSettingText;
    private String cancelText;
    private String requestTitle;

    private String allowText;
    private String denyText;

    /**
     * Game-side names, such as "record", that wait for the settings screen to return;
     * handleSettingsResult reads them and notifyAuthorized clears them.
     */
    private String [] pendingPermissions;

    /**
     * When not null, these names are appended to the granted list reported after the settings
     * screen; notifyAuthorized clears them.
     */
    private String[] extraPermissions;
    private Context context;
    /**
     * Callback for the current request, which reads the stored consent state and records consent
     * answers; it is null between requests, so reportToGame checks it.
     */
    private GameHandleInternal.GamePermissionListener authCallback;

    /**
     * When set, this listener replaces the built-in go-to-settings dialog and must answer through
     * handleSystemPermission.
     */
    private InstantGameHandle.GameOpenSysPermTipDialogListener sysPermTipListener;
    /**
     * When set, this listener replaces the built-in consent dialog and must answer through
     * handleGamePermission.
     */
    private InstantGameHandle.GameQueryPermissionDialogListener queryDialogListener;

    public GamePermissionHandler(Context context) {
        descText = "";
        requireTitle = "";
        goSettingText = "";
        cancelText = "";
        requestTitle = "";
        allowText = "";
        denyText = "";
        this.context = context;

        // The texts are read once here, so they use the resources of the given context at
        // construction time.
        descText = context.getResources().getString(R.string.qg_permission_desc);
        requireTitle = context.getResources().getString(R.string.qg_permission_require);
        goSettingText = context.getResources().getString(R.string.qg_permission_go_setting);
        cancelText = context.getResources().getString(R.string.qg_permission_cancel);
        requestTitle = context.getResources().getString(R.string.qg_permission_request);
        allowText = context.getResources().getString(R.string.qg_permission_allow);
        denyText = context.getResources().getString(R.string.qg_permission_deny);
    }

    /**
     * Chooses the next step for one game name from the stored consent state: 2 reports a denial at
     * once, 1 goes on to the Android check, and any other value opens the consent dialog. An
     * IllegalStateException from the lookup ends the request with an error message.
     */
    private void authorizePermission(String permission){
        int permissionState = 0;
        // 权限检测
        try{
            String appId = GameHandle.getInstance().getAppID();
            permissionState = authCallback.queryPermission(appId, permission);
        }catch (IllegalStateException e){
            notifyAuthorized("invalid permission string", null, null);
            return;
        }


        // Only "userInfo" skips the Android step; every other name, unknown ones included, is
        // handled as a system permission.
        boolean isSysPermession = !"userInfo".equals(permission);
        if (2 == permissionState) {
            // 游戏授权已被拒绝
            notifyAuthorized(null, null, new String[]{permission});

        } else if(1 == permissionState){
            if(isSysPermession){
                // 需要申请授权
                if(isPermissionGranted(ElrarixActivity.getContext(), permission)){
                    // 系统已授权，直接运行
                    notifyAuthorized(null, new String[]{permission}, null);
                }else{
                    // Only this one name is requested; the answer comes back to
                    // handleRequestResult, which acts only on the matching code 8401.
                    String [] requestPermissions = new String[1];
                    requestPermissions[0] = toAndroidPermission(permission);
                    // 没有授权，申请授权
                    ActivityCompat.requestPermissions(ElrarixHelper.getActivity(), requestPermissions, 8401);
                }
            }else{// userInfo 直接判断游戏授权即可
                notifyAuthorized(null, new String[]{permission}, null);
            }
        }else{
            // 尚未授权，请求游戏授权框
            showQueryDialog(new String[]{permission});
        }
    }

    /**
     * Ends the current request; a null array becomes "[]". Because the fields are cleared, a later
     * settings result for this request finds no pending names and stops early.
     */
    private void notifyAuthorized(String errMsg, String[] success, String[] denied){
        JNI.onAuthorize(toJsonString(success), toJsonString(denied), errMsg);

        extraPermissions = null;
        pendingPermissions = null;
        authCallback = null;
    }

    /**
     * Maps a game-side name to the enum; unknown names give null, which showQueryDialog reports as
     * an error.
     */
    private InstantGameHandle.Permission toPermission(String content){
        InstantGameHandle.Permission p = null;
        switch (content){
            case "location":
                p = InstantGameHandle.Permission.LOCATION;
                break;
            case "writePhotosAlbum":
                p = InstantGameHandle.Permission.WRITE_PHOTOS_ALBUM;
                break;
            case "userInfo":
                p = InstantGameHandle.Permission.USER_INFO;
                break;
            case "record":
                p = InstantGameHandle.Permission.RECORD;
                break;
            case "camera":
                p = InstantGameHandle.Permission.CAMERA;
                break;
        }
        return p;
    }

    /**
     * Same mapping keyed by the Android permission string; "userInfo" has no Android form, so it
     * is matched as it is.
     */
    private InstantGameHandle.Permission toPermissionFromAndroid(String content){
        InstantGameHandle.Permission p = null;
        switch (content){
            case "android.permission.ACCESS_FINE_LOCATION":
                p = InstantGameHandle.Permission.LOCATION;
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                p = InstantGameHandle.Permission.WRITE_PHOTOS_ALBUM;
                break;
            case "userInfo":
                p = InstantGameHandle.Permission.USER_INFO;
                break;
            case "android.permission.RECORD_AUDIO":
                p = InstantGameHandle.Permission.RECORD;
                break;
            case "android.permission.CAMERA":
                p = InstantGameHandle.Permission.CAMERA;
                break;
        }
        return p;
    }

    private boolean isPermissionGranted(Context context,String permission){
        // Below API 23, permissions are granted at install time, so no runtime check is done.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        // userInfo不需要检测
        if (permission.equals("userInfo")){
            return true;
        }
        // Names with no Android mapping, such as unknown ones, give null and so count as not
        // granted.
        String permission2Android = toAndroidPermission(permission);
        if("android.permission.RECORD_AUDIO".equals(permission2Android)){
            // Example: "record" maps to RECORD_AUDIO, so the answer comes from actually opening
            // the microphone in canRecordAudio rather than from checkSelfPermission.
            return (permission2Android == null || !canRecordAudio(context)) ? false : true;
        }else{
            return (permission2Android == null || ContextCompat.checkSelfPermission(context, permission2Android) != PackageManager.PERMISSION_GRANTED) ? false : true;
        }
    }

    private boolean canRecordAudio(Context context){
        // Checks the microphone by starting a 44100 Hz stereo 16-bit recording with the smallest
        // valid buffer.
        int minBuffer = AudioRecord.getMinBufferSize(44100,AudioFormat.CHANNEL_IN_STEREO,AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord( MediaRecorder.AudioSource.MIC, 44100,AudioFormat.CHANNEL_IN_STEREO,AudioFormat.ENCODING_PCM_16BIT,minBuffer);
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // If the recording did not start, the state is not RECORDSTATE_RECORDING, and the result
        // is false. The recorder is released on both paths so the microphone is not kept open.
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.release();
            return false;
        }
        record.stop();
        record.release();
        return true;
    }

    /**
     * 检测权限时用
     * */
    private boolean shouldShowRationale(List<String> deniedPermissions){
        // Returns true as soon as one denied Android permission has no rationale to show, which
        // Android reports when further prompts are blocked; an empty list gives false.
        for (String permission : deniedPermissions){
            if(!ActivityCompat.shouldShowRequestPermissionRationale(ElrarixHelper.getActivity(), permission)){
                return true;
            }
        }
        return false;
    }

    /**
     * Game-side name to Android permission string; "userInfo" and unknown names give null.
     */
    private String toAndroidPermission(String gamePermission){
        String p = null;
        switch (gamePermission){
            case "location":
                p = "android.permission.ACCESS_FINE_LOCATION";
                break;
            case "writePhotosAlbum":
                p = "android.permission.WRITE_EXTERNAL_STORAGE";
                break;
            case "record":
                p = "android.permission.RECORD_AUDIO";
                break;
            case "camera":
                p = "android.permission.CAMERA";
                break;
        }
        return p;
    }

    /**
     * 将Android权限名称转换为游戏权限名称
     * */
    private String toNativeName(String androidPermission){
        String p = null;
        switch (androidPermission){
            case "android.permission.ACCESS_FINE_LOCATION":
                p = "location";
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                p = "writePhotosAlbum";
                break;
            case "android.permission.RECORD_AUDIO":
                p = "record";
                break;
            case "android.permission.CAMERA":
                p = "camera";
                break;
        }
        return p;
    }

    /**
     * 将Android权限名称转换为游戏权限名称
     * */
    private String[] toNativeNames(String[] androidPermissions){
        // Android names without a game-side mapping are dropped, so the result can be shorter than
        // the input.
        List<String> result = new ArrayList<>();
        for(String permission : androidPermissions){
            String p = toNativeName(permission);
            if (p != null){
                result.add(p);
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Runs after the settings screen returns with code 8402; resultCode and data are ignored
     * because the grant is read again from the system.
     */
    private void handleSettingsResult(int requestCode, int resultCode, Intent data){
        if(8402 != requestCode) return;
        // Also stops a second settings result after notifyAuthorized has already cleared the
        // field.
        if(pendingPermissions == null || pendingPermissions.length == 0){
            // 异常
            return;
        }
        // 检测权限
        String permission = pendingPermissions[0];
        // Only the first pending name decides whether everything counts as granted; otherwise each
        // pending name is sorted into granted or denied.
        if (isPermissionGranted(ElrarixActivity.getContext(), permission)){
            // When extraPermissions is set, its names follow the pending ones in the granted list.
            notifyAuthorized(null, extraPermissions != null ? concatArrays(pendingPermissions, extraPermissions) : pendingPermissions, null);

        }else{//未同意授权
            ArrayList<String> goodPermissions = new ArrayList<>();
            ArrayList<String> badPermissions = new ArrayList<>();
            // 已经同意的授权
            for(String p : pendingPermissions){
                if (ContextCompat.checkSelfPermission(ElrarixActivity.getContext(), p) == PackageManager.PERMISSION_GRANTED){
                    goodPermissions.add(p);
                }else{
                    badPermissions.add(p);
                }
            }
            String[] badNativeArr = badPermissions.toArray(new String[badPermissions.size()]);
            String[] goodNativeArr = goodPermissions.toArray(new String[goodPermissions.size()]);
            notifyAuthorized(null, extraPermissions != null && extraPermissions.length > 0 ?
                    concatArrays(goodNativeArr, extraPermissions) : goodNativeArr, badNativeArr);
        }
    }
    /**
     * Handles the system dialog's answer for code 8401, sorting each name by the grant result at
     * the same index, so both arrays must be the same length.
     */
    private void handleRequestResult(int requestCode, String[] permissions, int[] grantResults){
        if(8401 != requestCode) return;

        List<String> goodPermission = new ArrayList<>();
        List<String> badPermission = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                goodPermission.add(permission);
            } else{
                badPermission.add(permission);
            }
        }
        // Converted once here because both the all-granted branch and the partly-denied branch
        // report it.
        final String[] goodNativeArr = toNativeNames(goodPermission.toArray(new String[goodPermission.size()]));
        // When both lists are empty, as with empty result arrays, nothing is reported and the
        // request stays open.
        if (badPermission.isEmpty()) {
            if(!goodPermission.isEmpty()){
                notifyAuthorized(null, goodNativeArr, null);
            }
        } else {
            final String[] badNativeArr = toNativeNames(badPermission.toArray(new String[badPermission.size()]));
            // 第一次询问后已经选择拒绝权限
            if (shouldShowRationale(badPermission)){
                GameHandle gameHandle = GameHandle.getInstance();
                if(gameHandle != null){
                    // The game handle is told first, before the listener or the built-in dialog
                    // appears.
                    gameHandle.onGameOpenSystemTipDialog();
                }
                if(sysPermTipListener != null){
                    // Only the first permission of the result is passed on, matching the single
                    // name that authorizePermission requested.
                    final InstantGameHandle.Permission p = toPermissionFromAndroid(permissions[0]);
                    sysPermTipListener.onAuthDialogShow(this, p);
                }else{// 唤起内置框
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElrarixActivity.getContext());
                    builder.setIcon(null);
                    builder.setTitle(requireTitle);
                    builder.setCancelable(false);
                    builder.setMessage(descText);
                    builder.setPositiveButton(goSettingText, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            // 到设置界面
                            pendingPermissions = badNativeArr;
                            // 调用handle方法
                            final InstantGameHandle.Permission p = toPermissionFromAndroid(permissions[0]);
                            // handleSystemPermission then overwrites pendingPermissions with the
                            // single name of the first result before it opens settings.
                            handleSystemPermission(p, true);
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            // 通知拒绝
                            final InstantGameHandle.Permission p = toPermissionFromAndroid(permissions[0]);
                            // Cancel reports the first permission as denied and ends the request.
                            handleSystemPermission(p, false);
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
            }else{// 上次询问后拒绝
                // 通知到游戏侧状态变更为拒绝， 忽略系统返回数据
                notifyAuthorized(null, goodNativeArr, badNativeArr);
            }
        }
    }

    /**
     * Asks for game-level consent for the first name; the answer reaches handleGamePermission,
     * either through the listener or through the dialog buttons.
     */
    private void showQueryDialog(final String[] permissions){
        final InstantGameHandle.Permission p = toPermission(permissions[0]);
        // An unknown name ends the request with an error instead of opening a dialog.
        if(p == null){
            notifyAuthorized("invalid permission string", null, null);
            return;
        }
        GameHandle gameHandle = GameHandle.getInstance();
        if(gameHandle != null){
            gameHandle.onGameQueryPermissionDialog();
        }
        if(queryDialogListener != null){
            queryDialogListener.onAuthDialogShow(this, p);
        }else{ // 唤起内置框
            AlertDialog.Builder builder = new AlertDialog.Builder(ElrarixActivity.getContext());
            builder.setIcon(null);
            builder.setTitle(requestTitle);
            builder.setCancelable(false);
            // buildMessage joins the display texts of all the names passed in.
            builder.setMessage(buildMessage(permissions));
            builder.setPositiveButton(allowText, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    // 同意授权
                    handleGamePermission(p, true);
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton(denyText, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    // 拒绝授权
                    handleGamePermission(p, false);
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Inverse of toPermission; the strings match the ones toAndroidPermission and toJsonString
     * accept.
     */
    private String toGameString(InstantGameHandle.Permission permission){
        String pString = null;
        switch(permission){
            case CAMERA:
                pString = "camera";
                break;
            case RECORD:
                pString = "record";
                break;
            case USER_INFO:
                pString = "userInfo";
                break;
            case WRITE_PHOTOS_ALBUM:
                pString = "writePhotosAlbum";
                break;
            case LOCATION:
                pString = "location";
                break;
        }
        return pString;
    }

    // authorized: 1 为同意，其他为拒绝
    private void reportToGame(String[] permissions, int authorized){
        // Records the consent answer through the callback: 1 puts the names in the granted slot
        // and any other value in the denied slot. Nothing is recorded when no request is active.
        if(authCallback == null){
            return;
        }
        String appID = GameHandle.getInstance().getAppID();
        if(authorized == 1){
            authCallback.handlePermissionResult(appID, permissions, null);
        }else{
            authCallback.handlePermissionResult(appID, null, permissions);
        }
    }

    /**
     * Example: {"location","camera"} gives the location text, a comma, then the camera text, all
     * placed into the needs-permission format string. An unknown name adds no text but still gets
     * a comma when it is not first.
     */
    private String buildMessage(String [] permissions){
        StringBuilder sb = new StringBuilder();
        if (permissions.length > 0){
            int total = permissions.length;
            for(int i = 0; i < total; i++){
                if(i > 0 && i <= (total - 1)){
                    sb.append(",");
                }
                String p = permissions[i];
                int index = -1;
                switch (p){
                    case "userInfo":
                        index = 0;
                        break;
                    case "location":
                        index = 1;
                        break;
                    case "record":
                        index = 2;
                        break;
                    case "writePhotosAlbum":
                        index = 3;
                        break;
                    case "camera":
                        index = 4;
                        break;
                }
                switch (index){
                    case 0:
                        sb.append(context.getResources().getString(R.string.qg_permission_user_info));
                        break;
                    case 1:
                        sb.append(context.getResources().getString(R.string.qg_permission_location));
                        break;
                    case 2:
                        sb.append(context.getResources().getString(R.string.qg_permission_voice));
                        break;
                    case 3:
                        sb.append(context.getResources().getString(R.string.qg_permission_read_write));
                        break;
                    case 4:
                        sb.append(context.getResources().getString(R.string.qg_permission_camera));
                        break;
                }
            }
        }
        return String.format(context.getResources().getString(R.string.qg_permission_needs_permission),sb.toString());
    }

    /**
     * Answer to the consent dialog: the choice is recorded first, then yes goes on through
     * authorizePermission, which reads the state again. The Android step runs only if that lookup
     * now returns 1. No ends the request as denied.
     */
    @Override
    public void handleGamePermission(InstantGameHandle.Permission gamePermission, boolean authorized)
    {
        String pString = toGameString(gamePermission);
        if(authorized){
            reportToGame(new String[]{pString}, 1);
            // 继续请求系统权限
            authorizePermission(pString);
        }else{
            reportToGame(new String[]{pString}, 2);
            // 通知到游戏侧状态变更为拒绝
            notifyAuthorized(null, null, new String[]{pString});
        }
    }

    /**
     * Answer to the go-to-settings prompt: yes stores the single name as pending and opens this
     * app's details screen with code 8402, which returns through onActivityResult. No reports the
     * name as denied.
     */
    @Override
    public void handleSystemPermission(InstantGameHandle.Permission sysPermission, boolean authorized)
    {
        String pString = toGameString(sysPermission);
        if(authorized){
            pendingPermissions = new String[]{pString};
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the settings screen at this app's own page.
            Uri uri = Uri.fromParts("package", ElrarixHelper.getActivity().getPackageName(), null);
            i.setData(uri);
            ElrarixHelper.getActivity().startActivityForResult(i,8402);
        }else{
            notifyAuthorized(null, null, new String[]{pString});
        }
    }

    /**
     * Copies a and then b into a new array of a's runtime type; a null argument throws.
     */
    private <T> T[] concatArrays(T[] a, T[] b){
        T[] arr = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, arr, a.length, b.length);
        return arr;
    }

    /**
     * Only the five known game names are copied, so anything else, such as an Android permission
     * string, is left out of the JSON.
     */
    private String toJsonString(String[] strings){
        JSONArray arr = new JSONArray();
        if(strings != null && strings.length > 0){
            for(String permissionName : strings){
                switch (permissionName){
                    case "location":
                        arr.put("location");
                        break;
                    case "record":
                    arr.put("record");
                        break;
                    case "camera":
                        arr.put("camera");
                        break;
                    case "writePhotosAlbum":
                        arr.put("writePhotosAlbum");
                        break;
                    case "userInfo":
                        arr.put("userInfo");
                        break;
                }
            }
        }
        return arr.toString();
    }

    /**
     * Entry point: permissions is a JSON array string of game names, and only index 0 is handled.
     * Bad JSON, or an empty array, where getString(0) throws JSONException, ends the request with
     * an error.
     */
    public void requestAuthorization(GameHandleInternal.GamePermissionListener callback, String permissions){
        authCallback = callback;

        try{
            JSONArray array = new JSONArray(permissions);
            authorizePermission(array.getString(0));
        }catch(JSONException e){ // 解析失败
            e.printStackTrace();
            notifyAuthorized("invalid permission string", null, null);
        }
    }

    /**
     * The host activity must forward its results here; any code other than 8402 is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        handleSettingsResult(requestCode, resultCode, data);
    }

    /**
     * The host activity must forward its results here; any code other than 8401 is ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        handleRequestResult(requestCode, permissions, grantResults);
    }

    /**
     * To take effect, this must be set before a request reaches the go-to-settings step.
     */
    void setSysPermTipListener(InstantGameHandle.GameOpenSysPermTipDialogListener sysPermTipListener)
    {
        this.sysPermTipListener = sysPermTipListener;
    }

    /**
     * To take effect, this must be set before a request reaches the consent step.
     */
    void setQueryDialogListener(InstantGameHandle.GameQueryPermissionDialogListener queryDialogListener)
    {
        this.queryDialogListener = queryDialogListener;
    }
}
