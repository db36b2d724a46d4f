/*
 * Checks that compass_Activity turns its dial and names the heading from accelerometer and
 * magnetometer events, using Robolectric's sensor shadows. The activity is only created first, so
 * the shadow sensor manager can be given both sensors before start and resume, when the listeners
 * must be registered. Events are then sent straight to the listeners with the phone flat (gravity
 * on +z) and the magnetic field turned in the x-y plane. The text and dial rotation are checked
 * for east, north and 350°. Pausing must unregister every listener.
 */
package com.example.gpsapp.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.compass_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The compass turns its dial and names the direction from the accelerometer and magnetometer. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    /**
     * Assigned only once the activity exists, because the sensor manager is taken from the
     * activity's system service.
     */
    private ShadowSensorManager sensors;
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Test
    public void eastThenNorthTurnTheDialAndPauseReleasesTheSensors() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<compass_Activity> controller =
                Robolectric.buildActivity(compass_Activity.class, new Intent(app, compass_Activity.class)).create();
        compass_Activity activity = controller.get();
        sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        // Sensors are added after create but before resume; the asserts just below require the
        // listeners to be registered during start or resume.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        controller.start().resume().visible();
        assertTrue(sensors.hasListener(activity, accelerometer));
        assertTrue(sensors.hasListener(activity, magnetometer));
        TextView azimuth = activity.findViewById(R.id.txt_azimuth);
        ImageView dial = activity.findViewById(R.id.img_compass);

        // Lying flat, top edge to the east: the field (north and down) runs along the phone's -x.
        send(accelerometer, 0f, 0f, 9.81f);
        // With gravity on +z and the horizontal field on -x, the top edge points east, so the
        // azimuth is 90° and the dial turns the opposite way, to -90°.
        send(magnetometer, -20f, 0f, -40f);
        assertEquals("90° E", azimuth.getText().toString());
        assertEquals(-90f, dial.getRotation(), 0.5f);

        // Top edge to the north.
        send(magnetometer, 0f, 20f, -40f);
        assertEquals("0° N", azimuth.getText().toString());
        assertEquals(0f, dial.getRotation(), 0.5f);

        // Top edge 10° west of north: still within N's sector (337.5° to 22.5°).
        send(magnetometer, 20f * (float) Math.sin(Math.toRadians(10)), 20f * (float) Math.cos(Math.toRadians(10)), -40f);
        assertEquals("350° N", azimuth.getText().toString());
        assertEquals(-350f, dial.getRotation(), 0.5f);

        controller.pause();
        // hasListener without a sensor argument looks across all sensors, so both registrations
        // must be gone after pause.
        assertFalse(sensors.hasListener(activity));
    }

    private void send(Sensor sensor, float... values) {
        // Delivers the event to listeners registered for this sensor, so the views can be checked
        // right after the call returns.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
    }
}
