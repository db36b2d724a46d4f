/*
 * Measures a trip from fused location updates while the user has pressed start. Each fix goes
 * through onNewLocation, which adds the distance from the previous fix, updates the maximum and
 * stores the fix; showValues then redraws the gauge and texts from that shared state. Pressing
 * start resets the trip state, while stopping keeps it, so the last trip's figures stay on screen.
 * onDestroy removes the updates if they are still running.
 */
package com.example.gpsapp.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivitySpeedoMeterBinding
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Speedometer: while started, location updates drive the gauge and the current, maximum and
 * average speed (km/h) and the distance travelled (km).
 */
class SpeedometerAct : BaseActivity() {

    private lateinit var binding: ActivitySpeedoMeterBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var isStarted = false
    /**
     * The previous fix; it is null at the start of a trip, so the first fix adds no distance.
     */
    private var lastLocation: Location? = null
    /**
     * The time, in milliseconds, of the trip's first fix; the average speed is taken over the span
     * from it to the latest fix.
     */
    private var firstFixTime = 0L
    private var distanceMeters = 0.0
    private var maxSpeed = 0f

    /**
     * One result can carry several batched locations, and each is handled in order, so the
     * distance includes every hop.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                onNewLocation(location)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedoMeterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showNativeSmall(binding.myTemplate, getAdId("SpeedoMeterActivityNative", "SpeedoMeterActivityNativeSwitch", "n")) { }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Shows zeros before any trip has started.
        showValues(0f)
        binding.startStop.text = getString(R.string.speedometer_start)
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.startStop.setOnClickListener {
            if (isStarted) stopUpdates() else startUpdates()
        }
    }

    /**
     * Without the location permission this only asks for it; a grant starts the updates.
     */
    private fun startUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
            return
        }
        // Every start is a new trip.
        lastLocation = null
        distanceMeters = 0.0
        maxSpeed = 0f
        showValues(0f)
        // Asks for high-accuracy fixes about every 1000 ms, but accepts them as often as every 500
        // ms.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
            .setMinUpdateIntervalMillis(500)
            .build()
        try {
            // Callbacks run on the main looper, so onNewLocation can update the views directly.
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            // Set only after the request succeeds; on a SecurityException the button keeps its
            // start label.
            isStarted = true
            binding.startStop.text = getString(R.string.speedometer_stop)
        } catch (e: SecurityException) {
            Log.e(TAG, "Exception: %s", e)
        }
    }

    private fun stopUpdates() {
        // The trip values are left as they are, so the screen keeps showing the finished trip.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        isStarted = false
        binding.startStop.text = getString(R.string.speedometer_start)
    }

    private fun onNewLocation(location: Location) {
        val previous = lastLocation
        if (previous == null) {
            // Each trip's first fix sets the start time and adds no distance.
            firstFixTime = location.time
        } else {
            // distanceTo returns metres along the earth's surface between the two fixes.
            distanceMeters += previous.distanceTo(location)
        }
        val speed = currentSpeedKmh(location, previous)
        // The maximum only grows within a trip; startUpdates resets it to 0.
        maxSpeed = maxOf(maxSpeed, speed)
        lastLocation = location
        showValues(speed)
    }

    private fun showValues(speed: Float) {
        binding.spMetter.setSpeed(speed)
        binding.speedText.text = getString(R.string.speed_kmh, speed)
        binding.maxText.text = getString(R.string.speed_kmh, maxSpeed)
        // Elapsed time is the latest fix's time minus the first fix's time. Before any fix both
        // are firstFixTime, so the span is 0 and the average shows 0. After 1500 m over 300000 ms,
        // the average is 5 m/s, which is 18 km/h.
        binding.avgText.text = getString(R.string.speed_kmh, averageKmh(distanceMeters, (lastLocation?.time ?: firstFixTime) - firstFixTime))
        // Metres are shown as kilometres; for example, 2345.0 m shows as 2.345.
        binding.tvDistance.text = getString(R.string.distance_km, distanceMeters / 1000)
    }

    /**
     * The fix's own speed when it has one, else the distance from the previous fix over the time
     * between them.
     */
    private fun currentSpeedKmh(location: Location, previous: Location?): Float {
        // The speed the fix reports, in m/s, is preferred; 10 m/s becomes 36 km/h.
        if (location.hasSpeed()) {
            return toKmh(location.speed.toDouble())
        }
        // This covers the first fix, and fixes with equal or earlier timestamps, which would
        // otherwise divide by zero or give a negative speed.
        if (previous == null || location.time <= previous.time) {
            return 0f
        }
        // Milliseconds are turned into seconds; 25 m over 2000 ms is 12.5 m/s, which gives 45
        // km/h.
        return toKmh(previous.distanceTo(location) / ((location.time - previous.time) / 1000.0))
    }

    /**
     * Total distance over the time from the first fix to the latest; 0 before any time has passed.
     */
    private fun averageKmh(meters: Double, millis: Long): Float {
        // The guard also covers fixes whose time runs backwards, which would make millis negative.
        return if (millis > 0) toKmh(meters / (millis / 1000.0)) else 0f
    }

    /**
     * 1 m/s is 3600 m per hour, which is 3.6 km/h.
     */
    private fun toKmh(metersPerSecond: Double): Float = (metersPerSecond * 3.6).toFloat()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request is cancelled; in that case nothing starts.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startUpdates()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops updates from arriving after the activity is gone.
        if (isStarted) {
            stopUpdates()
        }
    }

    companion object {
        /**
         * The request code matched in onRequestPermissionsResult to start the updates after a
         * grant.
         */
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        private const val TAG = "SpeedometerAct"
    }
}
