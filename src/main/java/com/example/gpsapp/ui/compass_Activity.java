package com.example.gpsapp.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.databinding.ActivityCompassBinding;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;

/**
 * Turns the dial with the phone's heading, worked out from the accelerometer and the magnetic
 * field sensor, and shows the azimuth in degrees with its direction.
 */
public class compass_Activity extends BaseActivity implements SensorEventListener {
    ActivityCompassBinding binding;
    SensorManager sensorManager;
    float[] gravity;
    float[] geomagnetic;

    /**
     * One 45° sector per direction, each centred on it: N covers 337.5° to 22.5°.
     */
    static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ExtensionsFunctionsKt.showNativeSmall(this, binding.adTemplate, ExtensionsFunctionsKt.getAdId("CompassActivityNative", "CompassActivityNativeSwitch", "n"), nativeAd -> null);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing sensor is skipped, so the dial simply stays still.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        // Both readings are needed before a heading can be worked out.
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        float[] inclination = new float[9];
        if (SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            showAzimuth(toAzimuth(orientation[0]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * getOrientation gives -π..π radians; the azimuth is in degrees, 0 up to (not including) 360.
     */
    static float toAzimuth(float radians) {
        return (float) ((Math.toDegrees(radians) + 360) % 360);
    }

    static String direction(float azimuth) {
        return DIRECTIONS[Math.round(azimuth / 45f) % 8];
    }

    void showAzimuth(float azimuth) {
        binding.imgCompass.setRotation(-azimuth);
        binding.txtAzimuth.setText(Math.round(azimuth) % 360 + "° " + direction(azimuth));
    }

    public void back(View view) {
        finish();
    }
}
