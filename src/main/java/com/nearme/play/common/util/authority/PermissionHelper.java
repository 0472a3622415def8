/*
 * Requests Android runtime permissions through a headless fragment that is attached to the
 * activity under the tag "PermissionHelper". requestPermissionsIfNeeded finds the missing
 * permissions and asks the system for them. onRequestPermissionsResult then reports exactly one
 * outcome through the stored callback. A denial that comes back too quickly for a system prompt to
 * have been shown is reported as rationale needed. On devices where runtime permissions are not
 * required, every check and request succeeds at once.
 */
package com.nearme.play.common.util.authority;

import app.core.BuildUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper implements Parcelable {
    public PermissionHelper(FragmentActivity fragmentActivity) {
        this.fragment = obtainFragment(fragmentActivity);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    private PermissionFragment fragment;

    /**
     * Reuses the fragment that is already attached under the tag. Otherwise it adds a new fragment
     * and runs the pending transaction at once, so that getActivity() is non-null before the first
     * request. commitAllowingStateLoss lets the commit go through even after the activity has
     * saved its state. Exceptions from executing the transaction are only printed.
     */
    private synchronized PermissionFragment obtainFragment(FragmentActivity activity) {
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionHelper");
        boolean isFragmentNull = fragment == null;
        if (isFragmentNull) {
            fragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment, "PermissionHelper");
            fragmentTransaction.commitAllowingStateLoss();
            try {
                if (!fragment.isDetached() && !fragment.wasDetached()) {
                    fragmentManager.executePendingTransactions();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return fragment;
    }

    /**
     * Returns true without checking when runtime permissions are not required. An empty array
     * also yields true, because no permission is reported missing.
     */
    public boolean isPermissionGranted(String[] permissions) {
        if (BuildUtils.isRuntimePermissionRequired()) {
            List<String> missPermission = fragment.getMissingPermissions(permissions);
            if (missPermission.size() > 0) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(PermissionResultCallback callback, String[] permissions, Activity activity) {
        if (BuildUtils.isRuntimePermissionRequired()) {
            // A fragment that has lost its activity is replaced with one attached to the given
            // activity. The activity must be a FragmentActivity, or the cast throws.
            if (activity != null && fragment.getActivity() == null) {
                fragment = obtainFragment((FragmentActivity) activity);
            }
            fragment.requestPermissionsIfNeeded(permissions, callback);
        } else {
            callback.onGranted();
        }
    }

    /**
     * Holds one pending callback at a time. A new request overwrites the callback of any earlier
     * request that has not finished.
     */
    public static class PermissionFragment extends Fragment {
        private PermissionResultCallback callback;
        /**
         * Set before a request is launched, and compared against the time the result arrives.
         */
        private long requestTime = 0;
        private boolean detached = false;

        /**
         * Each of the notify methods clears the callback before invoking it. This way each request
         * reports at most once, and a new request started from inside the callback is not wiped
         * out.
         */
        private void notifyGranted() {
            PermissionResultCallback cb = callback;
            callback = null;
            if (cb != null) {
                cb.onGranted();
            }
        }

        private void notifyDenied(List<String> permissions) {
            PermissionResultCallback cb = callback;
            callback = null;
            if (cb != null) {
                cb.onDenied(permissions);
            }
        }

        private void notifyRationaleNeeded(List<String> permissions) {
            PermissionResultCallback cb = callback;
            callback = null;
            if (cb != null) {
                cb.onRationaleNeeded(permissions);
            }
        }

        private void requestPermissionsIfNeeded(String[] permissions, PermissionResultCallback pCallback) {
            this.callback = pCallback;
            List<String> missPermission = getMissingPermissions(permissions);
            if (!missPermission.isEmpty()) {
                // Without an activity, requestPermissions cannot run, so every missing permission
                // is reported as denied.
                if (getActivity() == null) {
                    notifyDenied(missPermission);
                    return;
                }
                // The timestamp is refreshed only when some missing permission has no rationale to
                // show. Otherwise it keeps its earlier value, which is 0 on the first request.
                for (String aMissPermission : missPermission) {
                    if (!shouldShowRequestPermissionRationale(aMissPermission)) {
                        requestTime = System.currentTimeMillis();
                        QGLog.debug("app_permission", "请求权限前:权限不通过，标记需要提示");
                        break;
                    }
                }
                QGLog.debug("app_permission", "请求权限前:权限不通过，开始申请权限");
                // Request code 1 is matched in onRequestPermissionsResult.
                requestPermissions(missPermission.toArray(new String[missPermission.size()]), 1);
            } else {
                QGLog.debug("app_permission", "请求权限前:权限通过。");
                notifyGranted();
            }
        }


        /**
         * Returns the missing permissions in input order. An empty array gives an empty list.
         */
        public List<String> getMissingPermissions(String[] permissions) {
            List<String> missPermissions = new ArrayList<>();
            Activity activity = getActivity();
            for (String permission : permissions) {
                // Reports every permission missing while detached from an activity.
                if (activity == null || activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missPermissions.add(permission);
                }
            }
            return missPermissions;
        }

        public boolean wasDetached() {
            return this.detached;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            detached = false;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps this instance across configuration changes, so the pending callback and
            // requestTime survive a rotation.
            setRetainInstance(true);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            detached = true;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == 1) {
                // An empty result array fires no callback, and the pending callback stays stored.
                if (grantResults.length > 0) {
                    List<String> permissionDeny = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            permissionDeny.add(permissions[i]);
                        }
                    }
                    if (permissionDeny.isEmpty()) {
                        QGLog.debug("app_permission", "请求权限结果:获得了权限 ");
                        notifyGranted();
                    } else {
                        for (String permission : permissionDeny) {
                            // Any denied permission with no rationale, arriving within 400 ms,
                            // triggers rationale needed. For example, a request at 1000 ms and a
                            // result at 1250 ms give a gap of 250, which is under 400, so
                            // onRationaleNeeded fires. If requestTime is still 0, the gap is huge
                            // and the result falls through to onDenied.
                            if (!shouldShowRequestPermissionRationale(permission)) {

                                // 结果很快返回，说明系统没有弹出授权框，需要提示用户
                                long timeGap = System.currentTimeMillis() - requestTime;
                                QGLog.debug("app_permission", "gap time:" + timeGap);
                                if (timeGap < 400) {
                                    notifyRationaleNeeded(permissionDeny);
                                    QGLog.debug("app_permission", "请求权限结果:需要提示 ");
                                    return;
                                } else {
                                    QGLog.debug("app_permission", "请求权限结果:需要提示，但是请求了很久，判断是第一次勾选不再提示，取消提示 ");
                                }
                            }
                        }
                        QGLog.debug("app_permission", "请求权限结果:权限拒绝");
                        notifyDenied(permissionDeny);
                    }
                }
            }
        }
    }
}
