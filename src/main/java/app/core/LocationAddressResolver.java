/*
 * Resolves the device position into LocationInfo address entries using Android's LocationManager
 * and Geocoder, and delivers either that list or an integer error code to an AddressCallback.
 * startLocating checks permission, starts a 3-second timer for the freshest last-known fix and a
 * 15-second timeout, then registers one listener on every enabled provider. The first fix to
 * arrive goes through handleLocation, which stops the timers and updates and geocodes on an io
 * thread, with results returned on the main thread. The requesting flag marks an open session;
 * success or notifyError clears it, and handleLocation ignores fixes that arrive after it is
 * cleared.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.PhotoPickerUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.window.QgAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 获取地址信息类
 */
public final class LocationAddressResolver {
    private static final String TAG = "app_update_user";

    private boolean requesting = false;//正在请求的标志
    private LocationListener locationListener;
    /**
     * Callback of the current session. The listener reads it through this field, so it always
     * reports to whichever callback was stored most recently.
     */
    private AddressCallback callback;
    private Activity activity;
    /**
     * Read only in handleLocation, and only while fixedCoordinates is true, where it replaces the
     * fix's coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * One-shot flag: handleLocation consumes it and resets it to false after substituting the
     * stored latitude and longitude.
     */
    private boolean fixedCoordinates;
    //最近一次定位结果 检查使用开关：大于1天的不采纳
    private io.reactivex.disposables.Disposable lastLocationDisposable;
    //超时
    private io.reactivex.disposables.Disposable timeoutDisposable;

    /**
     * 1 * 24 * 3600 * 1000 = 86,400,000 ms, which is one day; this fits in an int and is compared
     * against a long millisecond gap.
     */
    private static final int TIME_DIFFERENCE = 1 * 24 * 3600 * 1000;


    /**
     * The activity is used for system services, permission checks, the Geocoder and the dialog;
     * checkLocationEnabled may replace it.
     */
    public LocationAddressResolver(Activity activity) {
        this.activity = activity;
    }

    /**
     * 3秒后检查最近一次定位结果，不超过一天的则回调出来。
     */
    private void requestLastBestLocation(LocationManager locationManager, AddressCallback callback) {
        // The null check stops a repeated call from stacking a second timer. The tick clears the
        // field first, so a later session can start a new timer.
        if (lastLocationDisposable == null) {
            lastLocationDisposable = io.reactivex.Observable.timer(3, TimeUnit.SECONDS).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(aLong -> {
                cancelLastLocationTimer();
                Location location = getBestLastLocation(locationManager);
                if (location != null) {
                    long elapsedTime;
                    // Both timestamps come from the same clock: with elapsed-realtime support,
                    // nanoseconds since boot divided by 1,000,000 give milliseconds; otherwise
                    // wall-clock milliseconds are used. Example: a fix at 20,000,000 ms with now
                    // at 100,000,000 ms gives a gap of 80,000,000, which is below 86,400,000, so
                    // the fix is geocoded.
                    if (BuildUtils.isElapsedRealtimeSupported()) {
                        elapsedTime = location.getElapsedRealtimeNanos() / 1000000;
                        QGLog.d(TAG, "LastBestLocation getLastBestLocation,elapsedTime: " + elapsedTime);
                    } else {
                        elapsedTime = location.getTime();
                        QGLog.d(TAG, "LastBestLocation getLastBestLocation,time: " + elapsedTime);
                    }
                    long currentTime;
                    if (BuildUtils.isElapsedRealtimeSupported()) {
                        currentTime = SystemClock.elapsedRealtimeNanos() / 1000000;
                        QGLog.d(TAG, "LastBestLocation currentTime,elapsedTime:" + currentTime);
                    } else {
                        currentTime = System.currentTimeMillis();
                        QGLog.d(TAG, "LastBestLocation currentTime,time:" + currentTime);
                    }
                    long gapTime = currentTime - elapsedTime;
                    QGLog.d(TAG, "LastBestLocation gapTime: " + gapTime);
                    // A stale fix is only logged; the session stays open and waits for a live
                    // update or the timeout.
                    if (gapTime < TIME_DIFFERENCE) {
                        QGLog.d(TAG, "LastBestLocation gapTime: " + gapTime);
                        handleLocation(location, callback);
                    } else {
                        QGLog.w(TAG, "LastBestLocation location信息超过了一天，不予采纳.");
                    }
                }
            });
        }
    }

    /**
     * 15s定位超时
     */
    private void startTimeout(AddressCallback callback) {
        if (timeoutDisposable == null) {
            // Fires once. Code 2 reaches the callback only if the session is still open when the
            // timer ticks, because notifyError checks requesting.
            timeoutDisposable = io.reactivex.Observable.timer(15, TimeUnit.SECONDS).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(aLong -> {
                cancelTimeoutTimer();
                notifyError(callback, 2); // 超时
            });
        }
    }


    /**
     * 校正特定坐标的地址信息
     *
     * @param address  原生的数据结果
     * @param location 实际的传感器数据结果
     */
    private Address fixLocationAddress(Address address, Location location) {
        Address fixAddress = address;
        if (location.getLongitude() == 89.146132 && location.getLatitude() == 27.60334) {
            fixAddress.setLocality("");
            fixAddress.setAddressLine(0, "");
            fixAddress.setAddressLine(1, "西藏自治区日喀则市亚东县");
            fixAddress.setAddressLine(2, "");
            fixAddress.setAdminArea("");
            fixAddress.setCountryName("");
        } else if (location.getLongitude() == 125.113519 && location.getLatitude() == 34.071577) {
            fixAddress.setLocality("");
            fixAddress.setAddressLine(0, "");
            fixAddress.setAddressLine(1, "");
            fixAddress.setAddressLine(2, "");
            fixAddress.setAdminArea("");
            fixAddress.setCountryName("");
        } else if (location.getLongitude() == 130.634995 && location.getLatitude() == 42.421155) {
            fixAddress.setLocality("");
            fixAddress.setAddressLine(0, "");
            fixAddress.setAddressLine(1, "");
            fixAddress.setAddressLine(2, "");
            fixAddress.setAdminArea("");
            fixAddress.setCountryName("");
        } else if (location.getLongitude() == 135.079128 && location.getLatitude() == 48.439563) {
            fixAddress.setLocality("");
            fixAddress.setAddressLine(0, "");
            fixAddress.setAddressLine(1, "");
            fixAddress.setAddressLine(2, "");
            fixAddress.setAdminArea("");
            fixAddress.setCountryName("");
        }

        return fixAddress;
    }

    /**
     * 通过传感器的经纬度，获取详细的地址信息，返回给外部封装
     */
    private void handleLocation(Location location, AddressCallback callback) {
        QGLog.d(TAG, "onGetLocation: " + location);
        // Both timers and all provider updates are stopped before the requesting check, so any
        // fix, even an ignored one, ends the listening.
        cancelLastLocationTimer();
        cancelTimeoutTimer();
        removeLocationUpdates();
        //判断是否已经返回了一个地址。
        if (!requesting) {
            QGLog.d(TAG, "上面这个地址不予采纳：已经返回了一个地址");
            return;
        }
        cancelTimeoutTimer();
        if (activity == null) {
            return;
        }
        // 地址查询可能走网络，放到io线程，结果回到主线程
        io.reactivex.Observable.fromCallable(() -> {
            Geocoder gc = new Geocoder(activity);
            // The replaced coordinates stay in this same Location object, which is later passed to
            // fixLocationAddress and LocationInfo.
            if (isFixedCoordinates()) {
                location.setLongitude(getLongitude());
                location.setLatitude(getLatitude());
                setFixedCoordinates(false);
            }
            return gc.getFromLocation(location.getLatitude(), location.getLongitude(), 3);
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(list -> {
            List<LocationInfo> locationInfoList = new ArrayList<>();

            for (Address address : list) {
                fixLocationAddress(address, location);
                LocationInfo item = new LocationInfo(address, location);
                QGLog.e(TAG, item.toString());
                locationInfoList.add(item);
            }
            // requesting is cleared before the callback runs, so the callback can start a new
            // session right away.
            requesting = false;
            callback.onGotAddress(locationInfoList);
        }, e -> {
            e.printStackTrace();
            QGLog.e(TAG, " exception = " + e.toString());
            // An IOException from the geocoder maps to code 9; any other error maps to code 10.
            notifyError(callback, e instanceof IOException ? 9 : 10); // IO异常 : 其他异常
        });

    }

    /**
     * 回调失败的处理
     */
    private void notifyError(AddressCallback callback, int errCode) {
        // Cleanup always runs, but the error is reported only for an open session, so a timeout
        // that fires after success is swallowed.
        cancelLastLocationTimer();
        cancelTimeoutTimer();
        removeLocationUpdates();
        if (requesting && callback != null) {
            callback.onError(errCode);
            requesting = false;
        }
    }


    private void cancelLastLocationTimer() {
        if (lastLocationDisposable != null) {
            lastLocationDisposable.dispose();
            lastLocationDisposable = null;
        }
    }

    private void cancelTimeoutTimer() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    private void removeLocationUpdates() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the one shared listener is removed, which unregisters it from every provider it was
        // attached to.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    // -------------------------对外接口------------------------------

    /**
     * 检查网络或GPS定位是否已开启
     */
    public boolean checkLocationEnabled(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Passing an activity here also makes it the one that later calls use.
        this.activity = activity;
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            return true;
        }
        return false;
    }


    /**
     * 开始获取地理位置
     * 采用androidSDK提供的原生LocationManager
     */
    public void startLocating(AddressCallback callback) {
        // Without a callback or an activity, nothing is reported at all.
        if (callback == null || activity == null) {
            return;
        }
        if (callback != null) {
            this.callback = callback;
        }
        // The field was already replaced above, so a call made during an open session reports code
        // 1 to the new callback. Live fixes from the running session also go to that new callback.
        if (requesting) {
            this.callback.onError(1); // 重复请求
            return;
        }

        // Set before the checks below because notifyError reports only while requesting is true;
        // without it, their error codes would never be delivered.
        requesting = true;

        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            notifyError(this.callback, 10);
            return;
        }

        // 判断是否有权限
        boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED;
        // Either fine or coarse location permission is enough.
        if (!hasPermission) {
            hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager
                    .PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            notifyError(this.callback, 3); // 无定位权限
            return;
        }

        // Both timers start before any provider is registered, so a session with no provider still
        // ends through notifyError with code 4.
        requestLastBestLocation(locationManager, this.callback);
        startTimeout(this.callback);

        // Built once and reused across sessions; it reads the callback field, not this method's
        // argument.
        if (locationListener == null) {
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (BuildUtils.isElapsedRealtimeSupported()) {
                        QGLog.d(TAG, "onLocationChanged currentTime,elapsedTime:" + location.getElapsedRealtimeNanos() / 1000000);
                    }
                    QGLog.d(TAG, "onLocationChanged currentTime,time:" + location.getTime());

                    handleLocation(location, LocationAddressResolver.this.callback);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    QGLog.d(TAG, "onStatusChanged: " + provider + "," + status + "," + extras);
                }

                @Override
                public void onProviderEnabled(String provider) {
                    QGLog.d(TAG, "onProviderEnabled: " + provider);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    QGLog.d(TAG, "onProviderDisabled: " + provider);
                }
            };
        }

        String usedProvider = null;

        // Each enabled provider gets the same listener, with a minimum time of Integer.MAX_VALUE
        // ms and a minimum distance of 0 m. usedProvider ends as the last one registered and only
        // serves the check for none below.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            QGLog.d(TAG, "ProviderEnabled: " + LocationManager.GPS_PROVIDER);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Integer.MAX_VALUE, 0, locationListener);
            usedProvider = LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            QGLog.d(TAG, "ProviderEnabled: " + LocationManager.NETWORK_PROVIDER);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, Integer.MAX_VALUE, 0, locationListener);
            usedProvider = LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            QGLog.d(TAG, "ProviderEnabled: " + LocationManager.PASSIVE_PROVIDER);
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, Integer.MAX_VALUE, 0, locationListener);
            usedProvider = LocationManager.PASSIVE_PROVIDER;
        }

        // 没有可用的定位提供者
        if (usedProvider == null) {
            notifyError(this.callback, 4);
            cancelTimeoutTimer();
        }
    }


    /**
     * 从GPS和NETWORK中获取最近的一次定位信息。
     */
    public Location getBestLastLocation(LocationManager locationManager) {
        // Returns null without an activity or without either location permission.
        if (activity == null) {
            return null;
        }
        boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED;
        if (!hasPermission) {
            hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager
                    .PERMISSION_GRANTED;
        }

        if (hasPermission) {
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            long gpsLocationTime = 0;
            if (null != gpsLocation) {
                if (BuildUtils.isElapsedRealtimeSupported()) {
                    gpsLocationTime = gpsLocation.getElapsedRealtimeNanos();
                } else {
                    gpsLocationTime = gpsLocation.getTime();
                }
            }


            long networkLocationTime = 0;
            if (null != networkLocation) {
                if (BuildUtils.isElapsedRealtimeSupported()) {
                    networkLocationTime = networkLocation.getElapsedRealtimeNanos();
                } else {
                    networkLocationTime = networkLocation.getTime();
                }
            }

            // Picks the newer fix, with a missing fix counted as time 0. Example: GPS null and
            // network present gives a negative diff, so network is chosen. Both null gives a diff
            // of 0, which returns the null network fix. Equal times also favour network.
            long locationTimeDiff = gpsLocationTime - networkLocationTime;
            Location resultLocation = locationTimeDiff > 0 ? gpsLocation : networkLocation;

            return resultLocation;
        }

        return null;

    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isFixedCoordinates() {
        return fixedCoordinates;
    }

    public void setFixedCoordinates(boolean fixedCoordinates) {
        this.fixedCoordinates = fixedCoordinates;
    }

    /**
     * 显示GPS对话框
     */
    public void showGpsDialog() {
        if (activity == null) {
            return;
        }

        // The positive button opens the system location settings through PhotoPickerUtils and then
        // dismisses; the negative button only dismisses.
        new QgAlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.permission_open_gps_content)
                .setTitleMaxline(4)
                .setNegativeTextColor(activity.getResources().getColor(R.color.colorYellowTintControlNormal))
                .setPositiveTextColor(activity.getResources().getColor(R.color.colorYellowTintControlNormal))
                .setPositiveButton(R.string.permission_dialog_open_permission, (dialog, which) -> {
                    PhotoPickerUtils.openLocationSettings(activity);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.permission_dialog_cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();

    }

}
