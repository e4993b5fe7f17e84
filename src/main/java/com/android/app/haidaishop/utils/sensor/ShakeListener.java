/*
 * Registers itself with the accelerometer and turns each reading into a shake check; start and
 * stop manage the registration and isStart mirrors it.
 */
package com.android.app.haidaishop.utils.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：listens to the accelerometer between start() and stop() and calls the listener when the
 * acceleration, gravity removed, passes the threshold (at most once a second).
 */
public class ShakeListener implements SensorEventListener {
    private static final float SHAKE_THRESHOLD = 15f;
    private static final long MIN_INTERVAL = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private boolean isStart;
    private long lastShakeTime;

    /**
     * Starts listening at once.
     */
    public ShakeListener(Context context) {
        this(context, true);
    }

    public ShakeListener(Context context, boolean start) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (start) start();
    }

    public void start() {
        // Already started, or no sensor service: nothing to do, so repeated start calls register
        // once.
        if (isStart || sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Holds registerListener's result, so a failed registration leaves isStart false and
            // start can be tried again; without an accelerometer it stays false.
            isStart = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        // With no sensor service this only resets the flag.
        isStart = false;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // At rest the magnitude is about 9.81, giving about 0; the threshold of 15 needs a
        // magnitude over about 24.8 m/s².
        double acceleration = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first shake passes; others within 1000 ms of the last
        // reported one are ignored.
        if (acceleration > SHAKE_THRESHOLD && now - lastShakeTime > MIN_INTERVAL) {
            lastShakeTime = now;
            if (onShakeListener != null) onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
