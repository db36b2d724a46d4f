/*
 * Shows one map whose behaviour depends on the "value" intent extra, which is also the screen
 * title. onMapReady chooses between two modes: traffic at the device's location, or a satellite
 * view of the geocoded place. A missing extra becomes an empty string and takes the geocode
 * branch.
 */
package com.example.gpsapp.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivitySatelliteMapBinding
import com.example.gpsapp.utils.MapUtil
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.isInternetAvailable
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Opened with the "value" extra: "Traffic Locator" (home tile) shows traffic at the device's
 * location; any other value is a place name (world tour), shown in satellite view.
 */
class SatelliteMap : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivitySatelliteMapBinding
    /**
     * Set once in onCreate, before onMapReady can run, and compared there to pick the mode.
     */
    private var value: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySatelliteMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The switch key is stored as "SatelliteMapBannerSwitch" (see RemoteConfig).
        showNativeSmall(binding.templateview, getAdId("SatelliteMapActivityBanner", "SatelliteMapBannerSwitch", "n")) { }

        value = intent.getStringExtra("value") ?: ""
        binding.title.text = value
        binding.btnNet.visibility = if (isInternetAvailable()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener {
            finish()
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // An exact, case-sensitive match; any other text, including the empty string, is treated
        // as a place name.
        if (value == TRAFFIC_LOCATOR) {
            map.isTrafficEnabled = true
            MapUtil.markDeviceLocation(this, map, DEFAULT_ZOOM)
        } else {
            map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            // The callback receives null when no place matches, and then only a toast is shown
            // over the satellite map.
            MapUtil.geocode(this, value) { address ->
                if (address != null) {
                    val latLng = LatLng(address.latitude, address.longitude)
                    map.addMarker(MarkerOptions().position(latLng).title(value))
                    // Jumps straight to the place without animation, at PLACE_ZOOM.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, PLACE_ZOOM))
                } else {
                    Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * This must match the text the home tile puts in the "value" extra, or the screen falls
         * into place-name mode.
         */
        const val TRAFFIC_LOCATOR = "Traffic Locator"
        const val DEFAULT_ZOOM = 16f
        const val PLACE_ZOOM = 15f
    }
}
