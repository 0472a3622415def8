package com.nearme.play.view.component.webview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Detects a shake of the device from the accelerometer: a change of acceleration above the
 * threshold within a short interval. Listens only between start() and stop().
 */
public class ShakeListener implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    /** Acceleration change (m/s^2, summed over the three axes) that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 30f;
    /** Readings closer together than this are skipped. */
    private static final long SAMPLE_INTERVAL_MS = 70;
    /** At most one shake is reported in this interval. */
    private static final long SHAKE_GAP_MS = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private boolean started;
    private long lastSampleTime;
    private long lastShakeTime;
    private float lastX;
    private float lastY;
    private float lastZ;

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.onShakeListener = listener;
    }

    public void start() {
        if (started || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (started && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        started = false;
        lastSampleTime = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = SystemClock.elapsedRealtime();
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (lastSampleTime == 0) {
            lastSampleTime = now;
        } else if (now - lastSampleTime >= SAMPLE_INTERVAL_MS) {
            lastSampleTime = now;
            float delta = Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ);
            if (delta > SHAKE_THRESHOLD && now - lastShakeTime > SHAKE_GAP_MS) {
                lastShakeTime = now;
                if (onShakeListener != null) {
                    onShakeListener.onShake();
                }
            }
        } else {
            return;
        }
        lastX = x;
        lastY = y;
        lastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
