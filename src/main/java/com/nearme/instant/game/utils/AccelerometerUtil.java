/*
 * Streams accelerometer readings to native code. start or startWithPeriod registers one shared
 * listener with the SensorManager, and each event passes through a gravity filter before the
 * remaining linear acceleration goes to JNI.pushAccelerometer. The static enabled flag is shared
 * by all callers: start checks it before registering, and stop sets it to whatever value the
 * caller passes.
 */
package com.nearme.instant.game.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.nearme.instant.game.JNI;

public class AccelerometerUtil {
    /**
     * Sampling period in milliseconds; startWithPeriod overwrites it, so a later start reuses the
     * last interval given.
     */
    public static int periodMs = 200;
    public static boolean enabled = false;
    private static int delayUs;

    /**
     * Does nothing while enabled is true, so repeated calls do not register the listener twice.
     */
    public static void start(Activity activity) {
        if (enabled == false) {
            startWithPeriod(activity, periodMs);
        }
    }

    public static void startWithPeriod(Activity activity, int interval) {
        try {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (null != sm) {
                enabled = true;
                periodMs = interval;
                // The sensor API takes the sampling period in microseconds, so the default 200 ms
                // becomes 200000.
                delayUs = periodMs * 1000;
                sm.registerListener(listener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), delayUs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Activity activity, boolean asEnabled) {
        try {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (null != sm) {
                // Passing true leaves enabled set after unregistering, so start stays a no-op
                // until startWithPeriod is called directly.
                enabled = asEnabled;
                sm.unregisterListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final SensorEventListener listener = new SensorEventListener() {
        private final float alpha = 0.8f;
        private float[] gravity = new float[3];
        private float[] linearAcceleration = new float[3];

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // low-pass filter isolates gravity; subtracting it leaves the linear acceleration

                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];

                // Gravity starts at zero and keeps 0.8 of its old estimate per event; a steady 9.8
                // reading gives gravity 1.96 and linear 7.84 on the first event, and linear then
                // shrinks toward zero over later events.
                linearAcceleration[0] = event.values[0] - gravity[0];
                linearAcceleration[1] = event.values[1] - gravity[1];
                linearAcceleration[2] = event.values[2] - gravity[2];
                JNI.pushAccelerometer(linearAcceleration[0], linearAcceleration[1], linearAcceleration[2]);
            }
        }
    };
}
