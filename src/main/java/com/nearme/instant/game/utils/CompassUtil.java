/*
 * Reports a compass heading to native code. One listener receives both accelerometer and
 * magnetometer events and keeps the latest reading of each. Each event posts a message to a
 * handler that combines the two readings into an azimuth in degrees and calls
 * JNI.pushCompassChange. compassEnabled is shared static state that start checks and stop sets.
 */
package com.nearme.instant.game.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.nearme.instant.game.JNI;

public class CompassUtil {
    public static boolean compassEnabled = false;

    public static void start(Activity activity) {
        if (!compassEnabled) {
            startCompass(activity);
        }
    }

    public static void startCompass(Activity activity) {
        try {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (null != sm) {
                compassEnabled = true;
                // 200000 µs asks each sensor for a reading about every 200 ms.
                sm.registerListener(listener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 200000);
                sm.registerListener(listener, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 200000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Activity activity, boolean asEnabled) {
        try {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (null != sm) {
                compassEnabled = asEnabled;
                sm.unregisterListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final SensorEventListener listener = new SensorEventListener() {
        private float[] rotationMatrix = new float[9];
        private float[] orientationReal = new float[3];
        private float[] gs = null;
        private float[] ms = null;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // The values array is cloned because the framework may reuse the event object
                    // for later readings.
                    gs = event.values.clone();
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    ms = event.values.clone();
                    break;
                default:
                    break;

            }

            // Every event from either sensor triggers one recomputation on the handler's thread.
            handler.sendEmptyMessage(0);
        }

        // A Handler built without a Looper binds to the looper of the thread that creates this
        // listener, which happens when the class is first loaded.
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // No heading is sent until both sensors have reported at least once.
                if (gs != null && ms != null) {
                    if (SensorManager.getRotationMatrix(rotationMatrix, null, gs, ms)) {
                        SensorManager.getOrientation(rotationMatrix, orientationReal);
                        // Azimuth arrives in radians from -π to π; -π/2 gives -90 degrees, and
                        // adding 360 then taking modulo 360 gives 270, so results lie in 0 to 360.
                        float result_real = (float) (((orientationReal[0] * 180 / Math.PI) + 360) % 360);
                        JNI.pushCompassChange(result_real);
                    }

                }
            }
        };
    };
}
